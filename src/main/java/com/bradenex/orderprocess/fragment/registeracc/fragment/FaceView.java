/*
 * Image view that finds faces once and draws boxes around them. At construction it decodes a fixed
 * drawable and runs the platform face detector on it for up to six faces. On each draw it paints
 * that bitmap at the top-left corner and then draws a green square outline around every face
 * found. onDraw reuses the stored detection results and never runs the detector again.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.media.FaceDetector;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import com.bradenex.orderprocess.R;

public class FaceView extends AppCompatImageView {
    public static final String TAG = "FaceView";
    Bitmap myBitmap;
    private int imageWidth, imageHeight;
    /**
     * Sets both the length of myFace and the detector's face limit.
     */
    private int numberOfFace = 6; // 最大的face数量
    private FaceDetector myFaceDetect;
    private FaceDetector.Face[] myFace;
    int numberOfFaceDetected; // 实际的face数量
    /**
     * Overwritten for each face in onDraw, so after a draw it holds the last face's value.
     */
    float myEyesDistance; //两眼间距离

    public FaceView(Context context) {
        super(context);
        init();
    }

    public FaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    private void init() {
        BitmapFactory.Options BitmapFactoryOptionsbfo = new BitmapFactory.Options();
        // FaceDetector only accepts RGB_565 bitmaps, so the decode must request that pixel format.
        BitmapFactoryOptionsbfo.inPreferredConfig = Bitmap.Config.RGB_565;
        myBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.placeholder, BitmapFactoryOptionsbfo);

        imageWidth = myBitmap.getWidth();
        imageHeight = myBitmap.getHeight();
        myFace = new FaceDetector.Face[numberOfFace];
        //build FaceDetector角色
        myFaceDetect = new FaceDetector(imageWidth, imageHeight, numberOfFace);
        // Returns how many leading entries of myFace were filled; the remaining entries stay null,
        // which is why onDraw loops only up to this count.
        numberOfFaceDetected = myFaceDetect.findFaces(myBitmap, myFace);

        Log.i("devuser", "numberOfFaceDetected is " + numberOfFaceDetected);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so only this bitmap, drawn unscaled at 0,0, and the boxes
        // appear.
        canvas.drawBitmap(myBitmap, 0, 0, null);
        Paint myPaint = new Paint();
        myPaint.setColor(Color.GREEN);
        myPaint.setStyle(Paint.Style.STROKE);
        myPaint.setStrokeWidth(3);


        for (int i = 0; i < numberOfFaceDetected; i++) {
            FaceDetector.Face face = myFace[i];
            PointF myMidPoint = new PointF();
            face.getMidPoint(myMidPoint); //得到每个人脸的双眼中间点坐标
            myEyesDistance = face.eyesDistance(); //得到人脸模型中两眼间的距离

            // The square is centred on the eye midpoint, with a half-side equal to the eye
            // distance; a midpoint of (100, 80) and a distance of 30 give the rectangle (70, 50,
            // 130, 110).
            canvas.drawRect(
                    (int) (myMidPoint.x - myEyesDistance), (int) (myMidPoint.y - myEyesDistance),
                    (int) (myMidPoint.x + myEyesDistance), (int) (myMidPoint.y + myEyesDistance),
                    myPaint);
        }

    }
}
