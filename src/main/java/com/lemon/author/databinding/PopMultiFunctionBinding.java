/*
 * Wraps R.layout.pop_multi_function: a LinearLayout root holding a TableLayout and four TableRows
 * named copy, delete, detail and edit. inflate builds the tree and passes it to bind, which finds
 * each view under the root and keeps it in a public final field. Callers can then reach the rows
 * without further lookups.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.lemon.author.R;

import androidx.annotation.Nullable;

import d.n0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopMultiFunctionBinding implements ViewBinding {
  @n0_2
  private final LinearLayout rootView;

  @n0_2
  public final TableLayout layoutTable;

  @n0_2
  public final TableRow rowCopy;

  @n0_2
  public final TableRow rowDelete;

  @n0_2
  public final TableRow rowDetail;

  @n0_2
  public final TableRow rowEdit;

  private PopMultiFunctionBinding(@n0_2 LinearLayout rootView, @n0_2 TableLayout layoutTable,
      @n0_2 TableRow rowCopy, @n0_2 TableRow rowDelete, @n0_2 TableRow rowDetail,
      @n0_2 TableRow rowEdit) {
    this.rootView = rootView;
    this.layoutTable = layoutTable;
    this.rowCopy = rowCopy;
    this.rowDelete = rowDelete;
    this.rowDetail = rowDetail;
    this.rowEdit = rowEdit;
  }

  @Override
  @n0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static PopMultiFunctionBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static PopMultiFunctionBinding inflate(@n0_2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and attaching is a separate addView, so both paths
    // reach the same bind. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_multi_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static PopMultiFunctionBinding bind(@n0_2 View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view.
    // For example, if row_copy exists but row_delete does not, the exception names row_delete, and
    // row_detail and row_edit are never searched.
    missingId: {
      id = R.id.layout_table;
      TableLayout layoutTable = ViewBindings.findChildViewById(rootView, id);
      if (layoutTable == null) {
        break missingId;
      }

      id = R.id.row_copy;
      TableRow rowCopy = ViewBindings.findChildViewById(rootView, id);
      if (rowCopy == null) {
        break missingId;
      }

      id = R.id.row_delete;
      TableRow rowDelete = ViewBindings.findChildViewById(rootView, id);
      if (rowDelete == null) {
        break missingId;
      }

      id = R.id.row_detail;
      TableRow rowDetail = ViewBindings.findChildViewById(rootView, id);
      if (rowDetail == null) {
        break missingId;
      }

      id = R.id.row_edit;
      TableRow rowEdit = ViewBindings.findChildViewById(rootView, id);
      if (rowEdit == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all five lookups, so a root of the wrong type shows up
      // as ClassCastException only when every child exists.
      return new PopMultiFunctionBinding((LinearLayout) rootView, layoutTable, rowCopy, rowDelete,
          rowDetail, rowEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
