// Stands in for the fingerprint RD service app and device: answers the capture intent with a PID_DATA reply built from its PID_OPTIONS.
package stubs.server;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Deque;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import static org.robolectric.Shadows.shadowOf;

/**
 * Tests and the start call {@link #install()} (or {@link #install(Device)}), open DeviceSelection,
 * tap capture, then deliver the answer:
 * <pre>
 *   Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
 *   shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, RdServiceStandIn.reply(capture));
 * </pre>
 * or just {@code RdServiceStandIn.answer(activity)}. {@link #deviceError} makes later replies a
 * device error; {@code install} resets it to success.
 */
public final class RdServiceStandIn {

    public static final String CAPTURE = "in.gov.uidai.rdservice.fp.CAPTURE";
    public static final String INFO = "in.gov.uidai.rdservice.fp.INFO";

    /** The readers DeviceSelection.detectDevice knows, with the RD package it then targets. */
    public enum Device {
        /** DOM-built PID options, parsed in the NEXTBIO branch; needs nothing else: the default. */
        NEXTBIO("com.nextbiometrics.onetouchrdservice", 10637, 0x0101, "NEXT Biometrics",
                "NEXT.NB", "NEXT.AND.001", "NB-STANDIN"),
        /** Simple-XML PID options (rdservices.model.PidOptions/Opts). */
        MANTRA("com.mantra.rdservice", 11279, 0x1005, "Mantra",
                "MANTRA.MSIPL", "MANTRA.AND.001", "MFS-STANDIN"),
        /** PID options from AppUtils.buildPidOptionsXml(); detectDevice also runs setupIntents (fp.INFO). */
        STARTEK("com.acpl.registersdk", 3018, 0x0300, "Startek",
                "STARTEK.ACPL", "ACPL.AND.001", "FM-STANDIN");

        public final String rdPackage;
        public final int vendorId;
        public final int productId;
        final String maker, dpId, rdsId, model;

        Device(String rdPackage, int vendorId, int productId, String maker, String dpId, String rdsId, String model) {
            this.rdPackage = rdPackage;
            this.vendorId = vendorId;
            this.productId = productId;
            this.maker = maker;
            this.dpId = dpId;
            this.rdsId = rdsId;
            this.model = model;
        }

        static Device forPackage(String pkg) {
            for (Device d : values()) {
                if (d.rdPackage.equals(pkg)) {
                    return d;
                }
            }
            return NEXTBIO;
        }
    }

    public static final String SERIAL_NO = "STANDIN0001";
    private static final String RDS_VER = "1.0.4";

    private static volatile String errCode = "0";
    private static volatile String errInfo = "Success";

    private RdServiceStandIn() {
    }

    /** Later replies report this device error (e.g. "700", "Capture timed out"); null code = success again. */
    public static void deviceError(String code, String info) {
        errCode = code == null ? "0" : code;
        errInfo = code == null ? "Success" : info;
    }

    /** Registers the NEXTBIO RD app and plugs its reader in. */
    public static void install() {
        install(Device.NEXTBIO);
    }

    /**
     * Registers the device's RD package with an activity that resolves the CAPTURE and INFO
     * intents (so setupIntents finds an fp.INFO handler), and plugs a USB reader with the
     * device's vendor id into the USB manager.
     */
    public static void install(Device device) {
        deviceError(null, null);
        Context context = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = device.rdPackage;
        info.versionName = RDS_VER;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = device.rdPackage;
        info.applicationInfo.name = device.maker + " RD Service";
        pm.installPackage(info);
        ComponentName activity = new ComponentName(device.rdPackage, device.rdPackage + ".RdServiceActivity");
        pm.addActivityIfNotPresent(activity);
        for (String action : new String[]{CAPTURE, INFO}) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            pm.addIntentFilterForActivity(activity, filter);
        }
        UsbManager usb = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        shadowOf(usb).addOrUpdateUsbDevice(usbDevice(device), true);
    }

    /** Takes the activity's next started-for-result intent, answers it with RESULT_OK, and returns the reply. */
    public static Intent answer(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        Intent reply = reply(request);
        shadow.receiveResult(request, Activity.RESULT_OK, reply);
        return reply;
    }

    /** The RD service's answer to a CAPTURE intent (extra PID_DATA) or an INFO intent (RD_SERVICE_INFO, DEVICE_INFO). */
    public static Intent reply(Intent request) {
        Device device = Device.forPackage(request.getPackage());
        Intent reply = new Intent();
        if (INFO.equals(request.getAction())) {
            reply.putExtra("RD_SERVICE_INFO", "<RDService status=\"READY\" info=\"" + device.maker + " RD Service\">"
                    + "<Interface id=\"CAPTURE\" path=\"" + CAPTURE + "\"/>"
                    + "<Interface id=\"DEVICEINFO\" path=\"" + INFO + "\"/></RDService>");
            reply.putExtra("DEVICE_INFO", deviceInfo(device));
            return reply;
        }
        reply.putExtra("PID_DATA", pidData(device, request.getStringExtra("PID_OPTIONS")));
        return reply;
    }

    /** PidData for the given PidOptions XML: Resp, DeviceInfo, Skey, Hmac and Data as DeviceSelection parses them. */
    static String pidData(Device device, String pidOptions) {
        Element opts = null;
        try {
            NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(pidOptions))).getElementsByTagName("Opts");
            opts = (Element) list.item(0);
        } catch (Exception e) {
            // unreadable options: answered below as a device error
        }
        if (opts == null) {
            return "<PidData><Resp errCode=\"730\" errInfo=\"Invalid PidOptions\"/></PidData>";
        }
        if (!"0".equals(errCode)) {
            return "<PidData><Resp errCode=\"" + esc(errCode) + "\" errInfo=\"" + esc(errInfo) + "\"/></PidData>";
        }
        int fCount = number(opts.getAttribute("fCount"), 1);
        String fType = opts.getAttribute("fType").isEmpty() ? "0" : opts.getAttribute("fType");
        String format = opts.getAttribute("format");
        String pidVer = opts.getAttribute("pidVer").isEmpty() ? "2.0" : opts.getAttribute("pidVer");
        String posh = opts.getAttribute("posh").isEmpty() ? "UNKNOWN" : opts.getAttribute("posh");
        String[] minutiae = new String[fCount];
        String[] bios = new String[fCount];
        for (int i = 0; i < fCount; i++) {
            minutiae[i] = String.valueOf(38 + i);
            bios[i] = "<Bio type=\"FMR\" posh=\"" + esc(posh) + "\">" + base64(random(512)) + "</Bio>";
        }
        String ts = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
        String pid = "<Pid ts=\"" + ts + "\" ver=\"" + esc(pidVer) + "\" wadh=\"" + esc(opts.getAttribute("wadh"))
                + "\"><Bios dih=\"\">" + String.join("", bios) + "</Bios></Pid>";
        return "<PidData>"
                + "<Resp errCode=\"0\" errInfo=\"Success\" fCount=\"" + fCount + "\" fType=\"" + esc(fType)
                + "\" iCount=\"0\" pCount=\"0\" nmPoints=\"" + String.join(",", minutiae) + "\" qScore=\"76\"/>"
                + deviceInfo(device)
                + "<Skey ci=\"20291231\">" + base64(random(256)) + "</Skey>"
                + "<Hmac>" + base64(random(48)) + "</Hmac>"
                + "<Data type=\"" + ("1".equals(format) ? "P" : "X") + "\">"
                + base64(pid.getBytes(StandardCharsets.UTF_8)) + "</Data>"
                + "</PidData>";
    }

    private static String deviceInfo(Device device) {
        return "<DeviceInfo dpId=\"" + device.dpId + "\" rdsId=\"" + device.rdsId + "\" rdsVer=\"" + RDS_VER
                + "\" mi=\"" + device.model + "\" mc=\"" + base64(("device certificate " + SERIAL_NO).getBytes(StandardCharsets.UTF_8))
                + "\" dc=\"" + "d2c1e3f0-5a6b-4c7d-8e9f-" + String.format(Locale.US, "%012d", device.vendorId) + "\">"
                + "<additional_info>"
                + "<Param name=\"srno\" value=\"" + SERIAL_NO + "\"/>"
                + "<Param name=\"sysid\" value=\"STANDIN-SYS\"/>"
                + "<Param name=\"ts\" value=\"\"/>"
                + "</additional_info></DeviceInfo>";
    }

    /**
     * A UsbDevice with the device's vendor and product ids. Its constructor is hidden and differs
     * between SDKs, so its arguments are filled by type: Strings name/maker/product/version/serial,
     * ints vendor/product then 0, arrays empty, interfaces (the serial reader) a proxy.
     */
    static UsbDevice usbDevice(Device device) {
        Constructor<?> ctor = UsbDevice.class.getDeclaredConstructors()[0];
        for (Constructor<?> c : UsbDevice.class.getDeclaredConstructors()) {
            if (c.getParameterTypes().length > ctor.getParameterTypes().length) {
                ctor = c;
            }
        }
        Deque<String> strings = new ArrayDeque<>(Arrays.asList(
                "/dev/bus/usb/001/002", device.maker, device.model, "1.0", SERIAL_NO));
        Deque<Integer> ints = new ArrayDeque<>(Arrays.asList(device.vendorId, device.productId));
        Class<?>[] types = ctor.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (t == String.class) {
                args[i] = strings.isEmpty() ? "" : strings.poll();
            } else if (t == int.class) {
                args[i] = ints.isEmpty() ? 0 : ints.poll();
            } else if (t == boolean.class) {
                args[i] = false;
            } else if (t.isArray()) {
                args[i] = Array.newInstance(t.getComponentType(), 0);
            } else if (t.isInterface()) {
                args[i] = Proxy.newProxyInstance(t.getClassLoader(), new Class<?>[]{t},
                        (proxy, method, a) -> method.getReturnType() == String.class ? SERIAL_NO : null);
            }
        }
        try {
            ctor.setAccessible(true);
            return (UsbDevice) ctor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build a UsbDevice", e);
        }
    }

    private static int number(String s, int otherwise) {
        try {
            return Math.max(1, Integer.parseInt(s.trim()));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static byte[] random(int n) {
        byte[] b = new byte[n];
        new SecureRandom().nextBytes(b);
        return b;
    }

    private static String base64(byte[] b) {
        return Base64.getEncoder().encodeToString(b);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
