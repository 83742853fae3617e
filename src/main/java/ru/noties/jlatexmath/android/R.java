package ru.noties.jlatexmath.android;

/**
 * <p>Wrapper for XML attributes in library</p>
 */
@SuppressWarnings("JavaDoc")
public final class R {

    private R() {}

    public static final class attr {

        private attr() {}

        public static int jlmv_textSize = 0x7f0402e6;
        public static int jlmv_textColor = 0x7f0402e5;
        public static int jlmv_latex = 0x7f0402e4;
        public static int jlmv_background = 0x7f0402e3;
        public static int jlmv_alignVertical = 0x7f0402e2;
        public static int jlmv_alignHorizontal = 0x7f0402e1;
    }

    public static final class styleable {

        private styleable() {}

        public static int[] JLatexMathView = {
                0x7f0402e1,
                0x7f0402e2,
                0x7f0402e3,
                0x7f0402e4,
                0x7f0402e5,
                0x7f0402e6
        };

        public static int JLatexMathView_jlmv_alignHorizontal    = 0;
        public static int JLatexMathView_jlmv_alignVertical      = 1;
        public static int JLatexMathView_jlmv_background         = 2;
        public static int JLatexMathView_jlmv_latex              = 3;
        public static int JLatexMathView_jlmv_textColor          = 4;
        public static int JLatexMathView_jlmv_textSize           = 5;
    }

    public static final class id {

        private id() {}

        public static int center = 0x7f0a0183;
        public static int start = 0x7f0a09a8;
        public static int end = 0x7f0a02d3;
    }
}
