package com.brarenia.xunjiestar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Prints what the app's windows show (activity and dialogs, topmost last) and saves each as a PNG. */
public final class Screens {
    private Screens() {}

    /** The root views of every window the app has open, in the order they were added. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            Method names = wmg.getMethod("getViewRootNames");
            List<View> roots = new ArrayList<>();
            for (String name : (String[]) names.invoke(global)) {
                roots.add((View) wmg.getMethod("getRootView", String.class).invoke(global, name));
            }
            return roots;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The visible texts of every window, one line a view: EditTexts as "[hint|text]". */
    public static String text() {
        StringBuilder sb = new StringBuilder();
        for (View root : windows()) {
            sb.append("--- window ").append(root.getClass().getSimpleName()).append('\n');
            if (root instanceof ViewGroup) {
                // a window's root may be left INVISIBLE behind a dialog; its content counts
                ViewGroup g = (ViewGroup) root;
                for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
            }
        }
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            sb.append('[').append(e.getText().length() > 0 ? e.getText() : e.getHint()).append("]\n");
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    /** Prints the screen's text and writes target/screens/NAME-N.png for each window. */
    public static String show(String name) throws Exception {
        String text = text();
        System.out.println("=== screen " + name + "\n" + text);
        File dir = new File("target/screens");
        dir.mkdirs();
        int n = 0;
        for (View root : windows()) {
            if (root.getWidth() == 0 || root.getHeight() == 0) continue;
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            File f = new File(dir, name + "-" + (n++) + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved " + f.getAbsolutePath());
        }
        return text;
    }

    public static android.content.Intent waitForNextActivity(android.app.Application app) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            android.content.Intent next = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    /** Lets background work (network calls) finish and runs what it posts, advancing the clock too. */
    public static void waitIdle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** A finger drawn over the view through its window, from one fraction of its height to another (0.9 to 0.1 swipes a list up, 0.1 to 0.9 pulls it down). */
    public static void drag(View view, float from, float to) throws InterruptedException {
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y0 = at[1] + view.getHeight() * from, y1 = at[1] + view.getHeight() * to;
        long down = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y0, 0));
        for (int step = 1; step <= 20; step++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + step * 16L, android.view.MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * step / 20, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 21 * 16L, android.view.MotionEvent.ACTION_UP, x, y1, 0));
        waitIdle(1500);
    }

    public static void click(String text) throws InterruptedException {
        for (View root : windows()) {
            if (tap(root, text)) return;
        }
        throw new AssertionError("no view shows " + text);
    }

    /** Taps the view in root (one window or page) showing exactly text. */
    public static void clickIn(View root, String text) throws InterruptedException {
        if (!tap(root, text)) throw new AssertionError("no view shows " + text);
    }

    /** Taps the view in root showing exactly text (a list row on its item view); false when root shows no such view. */
    public static boolean tap(View root, String text) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (text.contentEquals(((TextView) v).getText())) {
                // a list row takes the click on its item view, not on the text inside it
                View target = v;
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
                (target.hasOnClickListeners() ? target : v).performClick();
                waitIdle(500);
                return true;
            }
        }
        return false;
    }

    public static void type(int id, String text) {
        for (android.view.View root : windows()) {
            android.widget.EditText e = root.findViewById(id);
            if (e != null) {
                e.setText(text);
                return;
            }
        }
        throw new AssertionError("no field " + id);
    }
}
