package d; /** Stands for androidx.annotation.NonNull. */ public @interface NonNull {}
