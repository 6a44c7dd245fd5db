// Stands in for xUtils' x: view injection by reflection, and image loading handed to Glide.
package org.xutils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class x {
    private static final ViewManager VIEW = new ViewManager();
    private static final ImageManager IMAGE = new ImageManager();

    public static ViewManager view() {
        return VIEW;
    }

    public static ImageManager image() {
        return IMAGE;
    }

    public static class ViewManager {
        public void inject(Activity activity) {
            for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    ViewInject vi = f.getAnnotation(ViewInject.class);
                    View v = vi == null ? null : activity.findViewById(vi.value());
                    if (v == null)
                        continue;
                    try {
                        f.setAccessible(true);
                        f.set(activity, v);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
                for (Method m : c.getDeclaredMethods()) {
                    Event ev = m.getAnnotation(Event.class);
                    if (ev == null)
                        continue;
                    m.setAccessible(true);
                    for (int id : ev.value()) {
                        View v = activity.findViewById(id);
                        if (v != null)
                            v.setOnClickListener(view -> {
                                try {
                                    m.invoke(activity, view);
                                } catch (ReflectiveOperationException e) {
                                    throw new RuntimeException(e);
                                }
                            });
                    }
                }
            }
        }
    }

    public static class ImageManager {
        public void bind(ImageView view, String url) {
            // Loads with Glide, where xUtils uses its own image loader and cache.
            Glide.with(view).load(url).into(view);
        }
    }
}
