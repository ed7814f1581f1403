/*
 * Wraps an Android Paint, turning int codes for cap, join, style, blend mode and filtering into
 * Paint calls. It also serves as a process-wide messenger IPC client that queues requests. The
 * same four untyped fields serve every role. For a Paint they hold the paint, shader, blend mode
 * and color filter. For the shared instance from getInstance they hold the application context, a
 * one-thread scheduled executor and an l_2 object. toRegistration reads them as yet other types.
 */
package app.paint;

import android.content.Context;
import android.graphics.BlendModeColorFilter;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.Log;

import com.google.android.gms.common.api.internal.T_2;
import com.google.android.gms.common.api.internal.U_2;
import com.google.android.gms.common.api.internal.o_2;
import com.google.android.gms.common.api.internal.q_2;
import com.google.android.gms.common.api.internal.u_2;
import com.google.android.gms.common.api.internal.v_2;
import com.google.android.gms.common.internal.E;
import com.google.android.gms.internal.cloudmessaging.zze;
import com.google.android.gms.tasks.Task;

import app.paint.l_2;
import app.paint.m_2;
import app.graphics.J_2;
import app.graphics.W_2;
import app.graphics.k_2;
import k3.a_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class PaintWrapper {
    public Object shader;
    public int blendMode;
    public Object paint;
    public Object holder;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
        // Blend mode starts at code 3. setBlendMode later compares against this stored code.
        this.blendMode = 3;
    }

    public PaintWrapper() {
    }

    // Shared instance used as the messenger IPC client; its fields then hold the
    // connection, the executor and the application context.
    public static synchronized PaintWrapper getInstance(Context context) {
        // The instance is created once under the class lock. Later calls ignore their context and
        // return the first instance.
        if (instance == null) {
            zze.zza();
            // The pool has one thread and is wrapped so that its configuration cannot be changed
            // through the returned reference.
            ScheduledExecutorService scheduledExecutorService = Executors.unconfigurableScheduledExecutorService(
                    Executors.newScheduledThreadPool(1, new a_2("MessengerIpcClient")));
            PaintWrapper wrapper = new PaintWrapper();
            wrapper.holder = new l_2(wrapper);
            wrapper.blendMode = 1;
            wrapper.shader = scheduledExecutorService;
            // Stores the application context, which lives as long as the process, rather than the
            // context passed in.
            wrapper.paint = context.getApplicationContext();
            instance = wrapper;
        }
        return instance;
    }

    public final u_2 toRegistration() {
        // Checks, in order, paint as the register function, shader as the unregister function,
        // holder, and then the holder's key. Only then are both parts built from them and
        // blendMode.
        E.a("Must set register function", (v_2) this.paint != null);
        E.a("Must set unregister function", (v_2) this.shader != null);
        E.a("Must set holder", (q_2) holder != null);
        o_2 key = ((q_2) holder).c;
        E.h(key, "Key must not be null");
        return new u_2(new T_2(this, ((q_2) holder), this.blendMode), new U_2(this, key));
    }

    public final int getStrokeCapValue() {
        Paint.Cap cap = ((Paint) this.paint).getStrokeCap();
        // A null cap maps to 0, as does BUTT; ROUND gives 1 and SQUARE 2.
        if (cap == null) {
            return 0;
        }
        switch (cap) {
            case ROUND :
                return 1;
            case SQUARE :
                return 2;
        }
        return 0;
    }

    public final int getStrokeJoinValue() {
        Paint.Join join = ((Paint) this.paint).getStrokeJoin();
        // A null join and MITER map to 0; ROUND gives 1 and BEVEL 2.
        if (join == null) {
            return 0;
        }
        switch (join) {
            case ROUND :
                return 1;
            case BEVEL :
                return 2;
        }
        return 0;
    }

    public final void setOpacity(float opacity) {
        // Scales 0..1 to 0..255 and rounds half to even, so 0.5 gives 127.5, which rounds to 128.
        int alpha = (int) Math.rint(opacity * 255.0f);
        ((Paint) this.paint).setAlpha(alpha);
    }

    public final void setBlendMode(int mode) {
        // Updates the field and the Paint only when J_2.p(stored, requested) is false.
        if (!J_2.p(this.blendMode, mode)) {
            this.blendMode = mode;
            W_2.a.a((Paint) this.paint, mode);
        }
    }

    public final void setColor2(long color) {
        // J_2.E turns the long color into an int ARGB before it reaches Paint.
        int argb = J_2.E(color);
        ((Paint) this.paint).setColor(argb);
    }

    public final void setColorFilter2(k_2 filter) {
        // Keeps the wrapper in holder and passes its inner filter to Paint; null clears any filter
        // on the Paint.
        this.holder = filter;
        BlendModeColorFilter colorFilter = filter != null ? filter.a : null;
        ((Paint) this.paint).setColorFilter(colorFilter);
    }

    public final void setFilterEnabled(int quality) {
        // Bitmap filtering is on for every quality code that J_2.r does not match with 0.
        boolean enabled = !J_2.r(quality, 0);
        ((Paint) this.paint).setFilterBitmap(enabled);
    }

    public final void setShader2(Shader shader) {
        // The shader is kept in the field as well as set on the Paint.
        this.shader = shader;
        ((Paint) this.paint).setShader(shader);
    }

    public final void setStrokeCap2(int cap) {
        // Codes are tested in the order 2, 1, 0, and any unmatched code falls back to BUTT.
        Paint.Cap strokeCap = J_2.s(cap, 2) ? Paint.Cap.SQUARE
                : J_2.s(cap, 1) ? Paint.Cap.ROUND : J_2.s(cap, 0) ? Paint.Cap.BUTT : Paint.Cap.BUTT;
        ((Paint) this.paint).setStrokeCap(strokeCap);
    }

    public final void setStrokeJoin2(int join) {
        // Any unmatched code falls back to MITER, the same as code 0.
        Paint.Join strokeJoin = J_2.t(join, 0) ? Paint.Join.MITER
                : J_2.t(join, 2) ? Paint.Join.BEVEL : J_2.t(join, 1) ? Paint.Join.ROUND : Paint.Join.MITER;
        ((Paint) this.paint).setStrokeJoin(strokeJoin);
    }

    public final void setStrokeWidth2(float width) {
        ((Paint) this.paint).setStrokeWidth(width);
    }

    /**
     * Only code 1 gives STROKE; every other value gives FILL.
     */
    public final void setStyle2(int style) {
        ((Paint) this.paint).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public final synchronized Task enqueue(m_2 request) {
        // Checks the tag at level 3 (DEBUG) first, so the message string is built only when debug
        // logging is on.
        if (Log.isLoggable((String)"MessengerIpcClient", (int)3)) {
            Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
        }
        // If the current holder refuses the request, a new l_2 replaces it and receives the same
        // request.
        if (!((l_2) holder).d(request)) {
            holder = new l_2(this);
            ((l_2) holder).d(request);
        }
        // Returns the request's task whatever the holder does with the request.
        return request.b.getTask();
    }

    /**
     * Shared instance, read and set only inside the synchronized getInstance.
     */
    public static PaintWrapper instance;
}
