package adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lemon.author.databinding.ItemGuideBinding

/** One page of the first-run guide: its picture, and the title and text shown under the pager. */
data class GuidePage(
    @DrawableRes val imageRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val textRes: Int
)

/** The guide's pages in the ViewPager2; a row shows only the page's picture. */
class GuideAdapter(items: MutableList<GuidePage>) :
    BaseBindingAdapter<GuidePage, ItemGuideBinding>(items) {

    override fun bindItem(holder: BindingViewHolder<ItemGuideBinding>, position: Int, item: GuidePage?) {
        item?.let { holder.binding.ivGuide.setImageResource(it.imageRes) }
    }
}
