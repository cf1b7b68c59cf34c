/*
 * Masks displayed text. Each character of the source shows as the first character of the text
 * given to the constructor, while length and sub-ranges follow the source.
 */
package mask;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MaskingTransformation extends PasswordTransformationMethod {
    public String text;

    public MaskingTransformation(String text) {
        this.text = text;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(source);
    }


    public class PasswordCharSequence implements CharSequence {

        public CharSequence source;

        public PasswordCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        // 每个字符都显示为掩码文本的首字符
        @Override
        public char charAt(int index) {
            // The index is ignored. text must be non-null and non-empty, since position 0 is read
            // for every character.
            return text.charAt(0);
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Wrapping the sliced source keeps sub-sequences masked too.
            return new PasswordCharSequence(source.subSequence(start, end));
        }

    }
}
