package d; /** Stands for androidx.annotation.IntRange (from, to). */ public @interface f0_2 { long from() default Long.MIN_VALUE; long to() default Long.MAX_VALUE; }
