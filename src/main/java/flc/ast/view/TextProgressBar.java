/*
 * Draws the bar as usual, then centres a percentage label on top in a fixed grey 11sp paint.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.SizeUtils;

/**
 * A horizontal progress bar that writes its progress as a percentage across its middle.
 */
public class TextProgressBar extends ProgressBar {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.parseColor("#464646"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(SizeUtils.sp2px(11));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Integer maths truncates: progress 37 of max 200 gives 3700 / 200 = 18%. Subtracting half
        // of ascent plus descent puts the text's vertical middle on the view's centre.
        canvas.drawText(getProgress() * 100 / getMax() + "%", getWidth() / 2f,
                getHeight() / 2f - (metrics.ascent + metrics.descent) / 2, mTextPaint);
    }
}
