package d; /** Stands for androidx.annotation.Nullable. */ public @interface p0_2 {}
