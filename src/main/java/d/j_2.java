package d; /** Stands for androidx.annotation.CheckResult. */ public @interface j_2 {}
