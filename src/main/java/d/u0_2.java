package d; /** Stands for androidx.annotation.RawRes. */ public @interface u0_2 {}
