package d; /** Stands for androidx.annotation.DrawableRes. */ public @interface v_2 {}
