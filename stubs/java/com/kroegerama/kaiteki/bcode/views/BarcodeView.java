package com.kroegerama.kaiteki.bcode.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.kroegerama.kaiteki.bcode.BarcodeResultListener;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.barcode.view.BarcodeViewAttrsApplier;
import app.barcode.view.CaptureControllerFactory;
import app.barcode.view.ReaderFactory;
import br.com.syvavio.app.R;
import capture.CaptureController;

/**
 * Stand-in for kaiteki bcode's scanner view (the library is not on Maven Central). There is no
 * camera here: frames come in through decode(), are read by its capture controller with ZXing for
 * the set formats, and each barcode found is drawn on the overlay and reported to the listener
 * while the view is bound to a lifecycle.
 */
public class BarcodeView extends FrameLayout {

    /** The view's settings from its XML attributes. */
    public static final class Config {
        public boolean flag;
    }

    public final ResultPointView resultPointView;
    private final Config config = new Config();
    private final MultiFormatReader barcodeReader = (MultiFormatReader) ReaderFactory.INSTANCE.invoke();
    private final CaptureController controller;
    private List<BarcodeFormat> formats = new ArrayList<>();
    private BarcodeResultListener listener;
    private LifecycleOwner lifecycleOwner;

    public BarcodeView(Context context) {
        this(context, null);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resultPointView = new ResultPointView(context);
        addView(resultPointView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BarcodeView);
        new BarcodeViewAttrsApplier(this).invoke(array);
        array.recycle();
        controller = (CaptureController) new CaptureControllerFactory(this).invoke();
    }

    public static Config getConfig(BarcodeView view) {
        return view.config;
    }

    public static MultiFormatReader getBarcodeReader(BarcodeView view) {
        return view.barcodeReader;
    }

    public ResultPointView getResultPointView() {
        return resultPointView;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = new ArrayList<>(formats);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, this.formats);
        barcodeReader.setHints(hints);
    }

    public void setBarcodeResultListener(BarcodeResultListener listener) {
        this.listener = listener;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    /** Reads frames for owner until it is destroyed. */
    public static void bindToLifecycle(BarcodeView view, LifecycleOwner owner) {
        view.lifecycleOwner = owner;
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                view.unbind();
            }
        });
    }

    public void unbind() {
        lifecycleOwner = null;
    }

    /** Reads one frame; a barcode of the set formats is reported, else nothing happens. */
    public boolean decode(BinaryBitmap frame) {
        if (lifecycleOwner == null) {
            return false;
        }
        Result result = controller.analyze(frame);
        if (result == null) {
            return false;
        }
        ResultPoint[] points = result.getResultPoints();
        float[] xy = new float[points == null ? 0 : points.length * 2];
        for (int i = 0; i < xy.length / 2; i++) {
            xy[2 * i] = points[i].getX();
            xy[2 * i + 1] = points[i].getY();
        }
        resultPointView.setResultPoints(xy);
        resultPointView.postInvalidate();
        if (listener != null) {
            listener.onBarcodeResult(result);
        }
        return true;
    }
}
