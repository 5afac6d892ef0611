package console;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.jem.rubberpicker.RubberRangePicker;
import br.com.syvavio.services.SyvavioPushService;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import store.Settings;
import store.StoreServer;

/**
 * Device stand-in: starts the stand-in store server, points the app at it and runs the launcher
 * activity under Robolectric, then takes typed commands (help lists them). Run it as in README,
 * Start; surefire leaves it out of ordinary test runs. Surefire's fork talks to Maven over its own
 * stdin, so the commands are read from Maven's stdin (or from -Dconsole.input=FILE).
 */
@RunWith(DeviceConsole.Runner.class)
public class DeviceConsole {

    /** Robolectric's native graphics (for screenshots) has a library for x86 only. */
    public static class Runner extends RobolectricTestRunner {
        static {
            if (x86() && System.getProperty("robolectric.graphicsMode") == null) {
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    private static final String HELP = String.join("\n",
            "show                 the current screen: its views with ids and texts",
            "tap ID|TEXT          tap a view (or its nearest clickable parent); ID[2]: the second one;",
            "                     on a text with links and no click of its own, its first link",
            "link ID|TEXT         follow the first link in a text",
            "type FIELD VALUE     type VALUE into a field (its id, or its text or hint in quotes);",
            "                     a range picker takes MIN MAX, as a drag of its thumbs",
            "scroll ID|TEXT       scroll a list or scroll view down by its height",
            "back                 press back",
            "open URL             send an ACTION_VIEW intent for URL to the app",
            "intent CLASS [K=V]   start an activity of the app with string extras",
            "wait [MS]            let the app work (default 2000 ms)",
            "shot [FILE]          save a screenshot as PNG (x86 only)",
            "push LINK [TITLE]    a push message with this link reaches the app (notifications allowed)",
            "push open            tap the latest notification",
            "scan FILE            show the scan view on screen a barcode's picture (PNG), as its camera would",
            "allow                allow the permissions the app asked for last",
            "setting FIELD VALUE  set a field of the store's Settings, e.g. setting maintenance true (every call",
            "                     answers 403) or setting chat true (the splash reads the settings again)",
            "pick FILE            hand FILE to the camera, gallery or document picker the app opened last",
            "downloads            run the downloads the app queued (the device's download service)",
            "quit");

    private static StoreServer server;

    private final Deque<Screen> screens = new ArrayDeque<>();
    private String lastToast;
    /** The permission request the system would ask the user about: its screen, code and permissions. */
    private Object[] permissionRequest;
    /** What the app last asked another app for (a picture, a file): its screen, intent and request code. */
    private Object[] outsideRequest;

    /** A started activity, the request code its caller waits on (-1: none) and whether it is on top. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        /** The screen that asked for this one's result: the top one that was not finishing. */
        Activity requester;
        boolean resumed = true, stopped;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }

        /** Under a translucent screen this one still shows: it is only paused, as a device leaves it. */
        void hide(boolean shows) {
            if (resumed) controller.pause();
            if (!shows && !stopped) controller.stop();
            stopped |= !shows;
            resumed = false;
        }

        void show() {
            controller.restart().resume();
            resumed = true;
            stopped = false;
        }

        void close() {
            hide(false);
            if (!activity().isDestroyed()) controller.destroy();
        }
    }

    @BeforeClass
    public static void startServer() throws IOException {
        // a crash off the main thread is told, as a device would show it, and the console goes on;
        // set before the app starts, so Crashlytics hands on to it instead of ending the process
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> say("the app crashed on " + thread.getName() + ": " + failure(e)));
        server = StoreServer.start();
        for (String name : new String[] {"syvavio.api.url", "syvavio.search.url", "syvavio.recommendation.url"}) {
            System.setProperty(name, server.baseUrl());
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void run() throws Exception {
        say("store stand-in on " + server.baseUrl() + "; type help for the commands");
        pushToken();
        attempt("intent " + launcher().getClassName());
        BufferedReader in = new BufferedReader(new InputStreamReader(commands(), StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            if (!line.isBlank()) attempt(line.trim());
        }
        while (!screens.isEmpty()) screens.pop().close();
    }

    /**
     * The device's push token, kept where Firebase Messaging reads it, as Play services (which this
     * device lacks) would have given it: the app's token calls answer with it.
     */
    private static void pushToken() throws Exception {
        Context context = context();
        Object store = ReflectionHelpers.callStaticMethod(FirebaseMessaging.class, "getStore",
                ReflectionHelpers.ClassParameter.from(Context.class, context));
        String version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        ReflectionHelpers.callInstanceMethod(store, "saveToken",
                ReflectionHelpers.ClassParameter.from(String.class, ""),
                ReflectionHelpers.ClassParameter.from(String.class, FirebaseApp.getInstance().getOptions().getGcmSenderId()),
                ReflectionHelpers.ClassParameter.from(String.class, "device-push-token-" + System.nanoTime()),
                ReflectionHelpers.ClassParameter.from(String.class, version));
    }

    /** A failure, the app's own included, is told and the console goes on. */
    private void attempt(String line) throws IOException {
        try {
            command(line);
        } catch (Exception e) {
            say("failed: " + failure(e));
        }
        say("> ");
    }

    private static String failure(Throwable e) {
        Throwable cause = e;
        while (cause.getCause() != null) cause = cause.getCause();
        return e + (cause == e ? "" : "\n  cause: " + cause)
                + (cause.getStackTrace().length > 0 ? "\n  at " + cause.getStackTrace()[0] : "");
    }

    private void command(String line) throws IOException {
        String[] words = line.split("\\s+", 2);
        String arg = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "help": say(HELP); return;
            case "show": settle(0); show(); return;
            case "tap": click(find(arg)); break;
            case "link": link(find(arg)); break;
            case "type": {
                // the field is one word, or a quoted text: type "Seu e-mail" ana@mail.test
                int end = arg.startsWith("\"") ? arg.indexOf('"', 1) + 1 : arg.indexOf(' ');
                if (end <= 0) throw new IllegalArgumentException("type FIELD VALUE");
                View field = find(arg.substring(0, end).replace("\"", ""));
                if (field instanceof RubberRangePicker) {
                    String[] range = arg.substring(end).trim().split("\\s+");
                    ((RubberRangePicker) field).setRangeFromUser(Integer.parseInt(range[0]), Integer.parseInt(range[1]));
                    break;
                }
                field.requestFocus();
                ((TextView) field).setText(arg.substring(end).trim());
                break;
            }
            case "scroll": {
                View view = find(arg);
                view.scrollBy(0, view.getHeight());
                break;
            }
            case "back": back(); break;
            case "open": {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setPackage(context().getPackageName());
                if (resolve(intent) == null) intent.setComponent(launcher());
                start(intent, -1);
                break;
            }
            case "intent": {
                String[] parts = arg.split("\\s+");
                Intent intent = new Intent().setClassName(context(), parts[0]);
                for (int i = 1; i < parts.length; i++) {
                    String[] pair = parts[i].split("=", 2);
                    intent.putExtra(pair[0], pair.length > 1 ? pair[1] : "");
                }
                start(intent, -1);
                break;
            }
            case "wait": settle(arg.isEmpty() ? 2000 : Integer.parseInt(arg)); return;
            case "shot": shot(arg.isEmpty() ? "screen.png" : arg); return;
            case "push": push(arg); break;
            case "scan": scan(arg); break;
            case "allow": allow(); break;
            case "setting": setting(arg.split("\\s+", 2)); return;
            case "pick": pick(arg); break;
            case "downloads": downloads(); break;
            default: say("unknown command; help lists them"); return;
        }
        settle(1000);
    }

    /**
     * Runs the main looper (and its clock) until the app has been quiet for a while: nothing due
     * on the main thread, no coroutine worker or OkHttp call running (at most 15 s).
     */
    private void settle(long atLeastMs) {
        long start = System.currentTimeMillis();
        for (int quiet = 0; quiet < 10 || System.currentTimeMillis() - start < atLeastMs; ) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || working();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            busy |= follow();
            quiet = busy && System.currentTimeMillis() - start < 15_000 ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !Objects.equals(toast, lastToast)) say("toast: " + toast);
        lastToast = toast;
    }

    /** Builds what the app started and drops what it finished; true if the screen changed. */
    private boolean follow() {
        boolean changed = false;
        ShadowActivity.IntentForResult next;
        while (!screens.isEmpty() && (next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            changed |= start(next.intent, next.requestCode);
        }
        while (!screens.isEmpty() && top().isFinishing()) {
            Screen done = screens.pop();
            int resultCode = shadowOf(done.activity()).getResultCode();
            Intent data = shadowOf(done.activity()).getResultIntent();
            done.close();
            changed = true;
            if (screens.isEmpty()) {
                say("the app has closed (open or intent starts it again)");
            } else {
                screens.peek().show();
                if (done.requestCode >= 0 && done.requester != null && !done.requester.isDestroyed()) {
                    // The result reaches the requester after the screen below has been restarted
                    // and resumed. On a device, onActivityResult runs before the caller's
                    // onResume, so code that reads the result in onResume sees it one step later
                    // here.
                    shadowOf(done.requester).callOnActivityResult(done.requestCode, resultCode, data);
                }
                say("screen: " + top().getClass().getName());
            }
        }
        return changed;
    }

    private boolean start(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = resolve(intent);
            if (info == null) {
                asked(intent, requestCode);
                say("leaves the app: " + intent + (intent.getData() == null ? "" : " " + intent.getDataString()));
                return false;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            say("no such activity in the build: " + component.getClassName());
            return false;
        }
        Screen below = screens.peek();
        Activity requester = screens.stream().map(Screen::activity).filter(a -> !a.isFinishing()).findFirst().orElse(null);
        if (below != null) below.hide(translucent(component));
        ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity(type, intent.setComponent(component)).setup();
        } catch (RuntimeException e) {
            // the screen it was started from stays
            if (below != null) below.show();
            throw e;
        }
        // CLEAR_TASK is honoured on its own, and the old screens are closed only after the new one
        // is set up. Android applies FLAG_ACTIVITY_CLEAR_TASK only together with
        // FLAG_ACTIVITY_NEW_TASK.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!screens.isEmpty()) screens.pop().close();
        }
        screens.push(new Screen(controller, requestCode));
        screens.peek().requester = requester;
        say("screen: " + type.getName());
        return true;
    }

    /** Whether the activity's theme (the manifest's) has a translucent window. */
    private static boolean translucent(ComponentName component) {
        int theme;
        try {
            theme = context().getPackageManager().getActivityInfo(component, 0).getThemeResource();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
        if (theme == 0) return false;
        android.content.res.Resources.Theme resolved = context().getResources().newTheme();
        resolved.applyStyle(theme, true);
        android.content.res.TypedArray values = resolved.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        boolean translucent = values.getBoolean(0, false);
        values.recycle();
        return translucent;
    }

    /** Hands the app's push service a message, as Firebase Messaging would; "open" taps the last notification. */
    private void push(String arg) {
        Context context = context();
        List<Notification> posted = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        if (arg.equals("open")) {
            if (posted.isEmpty()) throw new IllegalStateException("no notification");
            start(shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent(), -1);
            return;
        }
        String[] words = arg.split("\\s+", 2);
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.notification.title", words.length > 1 ? words[1] : "Syvavio");
        message.putString("gcm.notification.body", "Toque para abrir");
        message.putString("url", words[0]);
        shadowOf((Application) context.getApplicationContext()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The message always goes to onMessageReceived, even though "gcm.n.e" marks it as a
        // notification message. With Firebase Messaging, such a message reaches onMessageReceived
        // only while the app is in the foreground; in the background the SDK posts the
        // notification itself.
        Robolectric.setupService(SyvavioPushService.class).onMessageReceived(new RemoteMessage(message));
        settle(1000);
        posted = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        if (posted.isEmpty()) throw new IllegalStateException("no notification posted");
        Notification notification = posted.get(posted.size() - 1);
        say("notification: " + notification.extras.getString(Notification.EXTRA_TITLE) + " - "
                + notification.extras.getString(Notification.EXTRA_TEXT) + " (push open taps it)");
    }

    private static void setting(String[] fieldAndValue) {
        try {
            Field field = Settings.class.getField(fieldAndValue[0]);
            String value = fieldAndValue.length > 1 ? fieldAndValue[1] : "";
            field.set(server.settings, field.getType() == boolean.class ? (Object) Boolean.parseBoolean(value)
                    : field.getType() == int.class ? (Object) Integer.parseInt(value) : value);
            say("store setting " + field.getName() + " = " + field.get(server.settings));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no such setting: " + fieldAndValue[0], e);
        }
    }

    private void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else if (top() instanceof ComponentActivity) {
            ((ComponentActivity) top()).getOnBackPressedDispatcher().onBackPressed();
        } else {
            top().onBackPressed();
        }
    }

    /** A finger on a text with links lands on its link, unless the text has a click of its own. */
    private static void click(View view) {
        if (!view.hasOnClickListeners() && links(view).length > 0) {
            link(view);
            return;
        }
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        (target.isClickable() ? target : view).performClick();
    }

    private static void link(View view) {
        ClickableSpan[] links = links(view);
        if (links.length == 0) throw new IllegalArgumentException("no link in that view");
        links[0].onClick(view);
    }

    private static ClickableSpan[] links(View view) {
        return view instanceof TextView && ((TextView) view).getText() instanceof Spanned text
                ? text.getSpans(0, text.length(), ClickableSpan.class) : new ClickableSpan[0];
    }

    // --- the views on screen: the current activity's windows, top first

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> all = ReflectionHelpers.getField(global, "mViews");
        for (View root : all) {
            // the windows of the activities below stay attached until they are destroyed
            boolean below = screens.stream().anyMatch(s -> s.activity() != top() && s.activity().getWindow().peekDecorView() == root);
            Activity owner = activityOf(root.getContext());
            if (root.isShown() && !below && (owner == null || owner == top())) roots.add(0, root);
        }
        return roots;
    }

    private View find(String what) {
        // ID[N] or TEXT[N]: the Nth view of that id or text, as in a list's rows
        Matcher nth = Pattern.compile("(.+)\\[(\\d+)]").matcher(what.trim());
        if (nth.matches()) {
            List<View> all = new ArrayList<>();
            for (View root : roots()) findAll(root, nth.group(1), all);
            int n = Integer.parseInt(nth.group(2));
            if (n >= 1 && n <= all.size()) return all.get(n - 1);
        }
        for (boolean exact : new boolean[] {true, false}) {
            for (View root : roots()) {
                View found = find(root, what.trim(), exact);
                if (found != null) return found;
            }
        }
        throw new IllegalArgumentException("no view with id or text \"" + what + "\"");
    }

    private static void findAll(View view, String what, List<View> found) {
        if (!view.isShown()) return;
        if (what.equals(idOf(view)) || what.equalsIgnoreCase(textOf(view))) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findAll(((ViewGroup) view).getChildAt(i), what, found);
        }
    }

    private static View find(View view, String what, boolean exact) {
        if (!view.isShown()) return null;
        String id = idOf(view), text = textOf(view);
        if (what.equals(id) || what.equals("#" + id)) return view;
        if (text != null && (exact ? text.equalsIgnoreCase(what) : text.toLowerCase().contains(what.toLowerCase()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), what, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void show() {
        if (screens.isEmpty()) {
            say("no screen");
            return;
        }
        StringBuilder out = new StringBuilder(top().getClass().getName()).append('\n');
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) tree(roots.get(i), "  ", out);
        say(out.toString().stripTrailing());
    }

    private static void tree(View view, String indent, StringBuilder out) {
        if (view.getVisibility() == View.GONE) return;
        out.append(indent).append(view.getClass().getSimpleName());
        String id = idOf(view), text = textOf(view);
        if (id != null) out.append(" #").append(id);
        if (text != null && !text.isEmpty()) out.append(" \"").append(text.replace("\n", "\\n")).append('"');
        if (view instanceof Checkable) out.append(((Checkable) view).isChecked() ? " [checked]" : " [unchecked]");
        // the cart's toggles and apply buttons show their state by selection (a parent's is told once)
        if (view.isSelected() && !(view.getParent() instanceof View parent && parent.isSelected())) out.append(" [selected]");
        if (view.getVisibility() == View.INVISIBLE) out.append(" [invisible]");
        if (!view.isEnabled()) out.append(" [disabled]");
        if (view.isClickable()) out.append(" [clickable]");
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) tree(group.getChildAt(i), indent + "  ", out);
        }
    }

    private static String idOf(View view) {
        if (view.getId() == View.NO_ID) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String textOf(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText();
            if ((shown == null || shown.length() == 0) && view instanceof EditText && text.getHint() != null) {
                return "(" + text.getHint() + ")";
            }
            return shown == null ? null : shown.toString();
        }
        CharSequence description = view.getContentDescription();
        return description == null ? null : description.toString();
    }

    private void shot(String file) throws IOException {
        if (!x86()) {
            say("screenshots are not available here: Robolectric's native graphics has no library for " + System.getProperty("os.arch"));
            return;
        }
        View screen = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            int[] at = new int[2];
            roots.get(i).getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            roots.get(i).draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        say("saved " + Path.of(file).toAbsolutePath());
    }

    /** Keeps a permission request, which the system would put to the user, or what else the app asked another app for. */
    private void asked(Intent intent, int requestCode) {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) && !screens.isEmpty()) {
            permissionRequest = new Object[] {top(), requestCode, intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")};
        } else if (requestCode >= 0 && !screens.isEmpty()) {
            outsideRequest = new Object[] {top(), intent, requestCode};
        }
    }

    /** The user's answer to the system's permission dialog: every permission asked for is granted. */
    private void allow() {
        if (permissionRequest == null) throw new IllegalStateException("no permission was asked for");
        Activity requester = (Activity) permissionRequest[0];
        int requestCode = (Integer) permissionRequest[1];
        String[] permissions = (String[]) permissionRequest[2];
        permissionRequest = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        // PERMISSION_GRANTED is 0
        requester.onRequestPermissionsResult(requestCode, permissions, new int[permissions.length]);
    }

    /** There is no camera here: the picture in file is the frame the scan view on screen reads. */
    private void scan(String file) {
        // a path from the project's root works too (the test fork runs in app/)
        Path path = Files.exists(Path.of(file)) ? Path.of(file) : Path.of("..", file);
        java.awt.image.BufferedImage image;
        try {
            image = Files.exists(path) ? javax.imageio.ImageIO.read(path.toFile()) : null;
        } catch (IOException e) {
            image = null;
        }
        if (image == null) throw new IllegalArgumentException("no picture in " + file);
        int width = image.getWidth(), height = image.getHeight();
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        com.google.zxing.BinaryBitmap frame = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(width, height, pixels)));
        com.kroegerama.kaiteki.bcode.views.BarcodeView scanner = roots().stream().map(DeviceConsole::scanner)
                .filter(Objects::nonNull).findFirst().orElseThrow(() -> new IllegalStateException("no scan view on screen"));
        if (!scanner.decode(frame)) say("the scan view read no barcode in " + file);
    }

    /**
     * There is no camera, gallery or file manager here: file is the picture or document the one the
     * app opened last hands back (a picture taken comes back as a bitmap, a chosen file as its Uri).
     */
    private void pick(String file) throws IOException {
        Path path = Files.exists(Path.of(file)) ? Path.of(file) : Path.of("..", file);
        if (!Files.exists(path)) throw new IllegalArgumentException("no file " + file);
        if (outsideRequest == null) throw new IllegalStateException("the app asked for no picture or file");
        Activity requester = (Activity) outsideRequest[0];
        Intent asked = (Intent) outsideRequest[1];
        int requestCode = (Integer) outsideRequest[2];
        outsideRequest = null;
        Intent result = new Intent();
        // Any MediaStore.EXTRA_OUTPUT in the app's intent is ignored, and the picture always comes
        // back as a bitmap in the "data" extra. A device's camera app writes the full picture to
        // the EXTRA_OUTPUT Uri when one is given.
        if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction())) {
            byte[] picture = Files.readAllBytes(path);
            result.putExtra("data", android.graphics.BitmapFactory.decodeByteArray(picture, 0, picture.length));
        } else {
            result.setData(Uri.fromFile(path.toAbsolutePath().toFile()));
        }
        shadowOf(requester).callOnActivityResult(requestCode, Activity.RESULT_OK, result);
    }

    /** The device's download service: fetches each download the app queued into its destination. */
    private void downloads() throws IOException {
        java.util.Map<Long, android.app.DownloadManager.Request> queued = ReflectionHelpers.getStaticField(org.robolectric.shadows.ShadowDownloadManager.class, "requestMap");
        int done = 0;
        for (android.app.DownloadManager.Request queuedRequest : new ArrayList<>(queued.values())) {
            org.robolectric.shadows.ShadowDownloadManager.ShadowRequest request = shadowOf(queuedRequest);
            if (request.getStatus() == android.app.DownloadManager.STATUS_SUCCESSFUL) continue;
            java.net.URLConnection connection = new java.net.URL(request.getUri().toString()).openConnection();
            Path target = Path.of(request.getDestination().getPath());
            Files.createDirectories(target.getParent());
            try (InputStream in = connection.getInputStream()) {
                Files.copy(in, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
            // Only the request's status changes. No ACTION_DOWNLOAD_COMPLETE broadcast is sent,
            // unlike Android's DownloadManager, so a receiver waiting for that broadcast is not
            // called. Each download also runs at once, in full, on this thread.
            request.setStatus(android.app.DownloadManager.STATUS_SUCCESSFUL);
            say("downloaded " + request.getTitle() + ": " + Files.size(target) + " bytes of " + connection.getContentType() + " in " + target);
            done++;
        }
        if (done == 0) say("no download queued");
    }

    private static com.kroegerama.kaiteki.bcode.views.BarcodeView scanner(View view) {
        if (view instanceof com.kroegerama.kaiteki.bcode.views.BarcodeView) return (com.kroegerama.kaiteki.bcode.views.BarcodeView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            com.kroegerama.kaiteki.bcode.views.BarcodeView found = scanner(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    // --- helpers

    private Activity top() {
        if (screens.isEmpty()) throw new IllegalStateException("no screen");
        return screens.peek().activity();
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static ResolveInfo resolve(Intent intent) {
        return context().getPackageManager().resolveActivity(intent, 0);
    }

    private static boolean working() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getState() == Thread.State.RUNNABLE
                && (t.getName().startsWith("DefaultDispatcher-worker") || t.getName().startsWith("OkHttp")));
    }

    private static ComponentName launcher() {
        return new ComponentName(context(), System.getProperty("console.activity", "br.com.syvavio.ui.splash.SplashActivity"));
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static boolean x86() {
        String arch = System.getProperty("os.arch");
        return arch.equals("amd64") || arch.equals("x86_64") || arch.equals("x86");
    }

    private static void say(String text) {
        System.out.println(text);
        System.out.flush();
    }

    /**
     * The commands: -Dconsole.input=FILE, else Maven's stdin, found as the nearest parent process
     * whose stdin is not this fork's (Linux /proc), else this process's own stdin.
     */
    private static InputStream commands() throws IOException {
        String file = System.getProperty("console.input");
        if (file != null) return new FileInputStream(file);
        Optional<String> own = stdinOf("self");
        for (Optional<ProcessHandle> p = ProcessHandle.current().parent(); p.isPresent() && own.isPresent(); p = p.get().parent()) {
            Optional<String> theirs = stdinOf(String.valueOf(p.get().pid()));
            if (theirs.isPresent() && !theirs.equals(own)) return new FileInputStream("/proc/" + p.get().pid() + "/fd/0");
        }
        return System.in;
    }

    private static Optional<String> stdinOf(String pid) {
        try {
            return Optional.of(Files.readSymbolicLink(Path.of("/proc", pid, "fd", "0")).toString());
        } catch (IOException | UnsupportedOperationException | SecurityException e) {
            return Optional.empty();
        }
    }
}
