/*
 * Sends every image load through one Glide request helper that skips destroyed activities, then
 * applies the wanted shape. Circular icons and rounded images share ShapeTransformation: a
 * negative radius means a circle, and any other value is the corner radius in pixels. Each public
 * method does nothing when request() returns null.
 */
package com.telvero.android.kumei.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.telvero.android.kumei.R;

/**
 * Glide 图片加载
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * model: 图片地址或 drawable 资源 id
     */
    public void loadImage(Context context, Object model, ImageView imageView) {
        DrawableTypeRequest<Object> request = request(context, model);
        if (request != null) request.into(imageView);
    }

    /**
     * 圆形头像；加载中或没有图片时显示默认头像
     */
    public void loadCircleUserIcon(Context context, Object url, ImageView imageView) {
        DrawableTypeRequest<Object> request = request(context, url);
        if (request != null) {
            // Passing -1 selects circle mode. No CenterCrop is added because the transformation
            // crops to a centered square itself.
            request.placeholder(R.drawable.default_user_icon).transform(new ShapeTransformation(context, -1)).into(imageView);
        }
    }

    /**
     * 圆角图片，radius 单位 dp
     */
    public void loadRoundImage(Context context, Object url, int radius, ImageView imageView) {
        DrawableTypeRequest<Object> request = request(context, url);
        if (request != null) {
            // Converts dp to px using screen density, so 5 dp at density 3.0 gives 15 px.
            float px = radius * context.getResources().getDisplayMetrics().density;
            // CenterCrop runs first, so the corners are cut on the already cropped bitmap.
            request.transform(new CenterCrop(context), new ShapeTransformation(context, px)).into(imageView);
        }
    }

    /**
     * A destroyed activity gets no load.
     */
    private DrawableTypeRequest<Object> request(Context context, Object model) {
        // Glide throws when a load starts for a destroyed activity, so such calls return null
        // instead.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) return null;
        return Glide.with(context).load(model);
    }

    /**
     * radius < 0: 圆形（居中裁成正方形）；否则圆角
     */
    private static class ShapeTransformation extends BitmapTransformation {
        private final float radius;

        ShapeTransformation(Context context, float radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            // In circle mode, a 200×100 source gives size 100 and a 100×100 output. The shader is
            // shifted by (-50, 0) so the middle is kept, and r = 50. Rounded mode keeps the source
            // size and uses a shift of 0.
            int size = Math.min(source.getWidth(), source.getHeight());
            int width = radius < 0 ? size : source.getWidth();
            int height = radius < 0 ? size : source.getHeight();
            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            matrix.setTranslate((width - source.getWidth()) / 2f, (height - source.getHeight()) / 2f);
            shader.setLocalMatrix(matrix);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(shader);
            float r = radius < 0 ? size / 2f : radius;
            // Only pixels inside the rounded rectangle are painted; the rest of the ARGB_8888
            // bitmap stays transparent.
            new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide caches results by this id, so the radius is part of it. The circle id is
            // "ShapeTransformation-1.0", and each corner size gets its own cache entry.
            return "ShapeTransformation" + radius;
        }
    }
}
