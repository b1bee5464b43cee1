package d; /** Stands for androidx.annotation.FloatRange (from, to). */ public @interface x_2 { double from() default Double.NEGATIVE_INFINITY; double to() default Double.POSITIVE_INFINITY; }
