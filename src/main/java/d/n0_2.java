package d; /** Stands for androidx.annotation.NonNull. */ public @interface n0_2 {}
