package d; /** Stands for androidx.annotation.Nullable. */ public @interface Nullable {}
