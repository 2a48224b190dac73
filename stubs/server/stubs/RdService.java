// Stand-in for the RD service apps (fingerprint, iris, face): turns the PID options the app sends into the PID data XML it gets back.
package stubs;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Each method acts as one RD service with its device attached and the resident with the given
 * Aadhaar number at the sensor. The result is what the app receives: the PID_DATA extra (fingerprint,
 * iris) or the "response" extra (face). The PID block's Data holds the captured biometrics, which
 * stand for the resident (see sample), so the server can tell whose they are.
 */
public class RdService {

    /** Fingerprint RD service: PID_OPTIONS in, PID_DATA out; fCount fingers of type FMR. */
    public static String fingerprint(String pidOptions, String aadhaar) {
        return capture(pidOptions, aadhaar, "FMR", "fCount", "MFS100", "MANTRA.AND.001");
    }

    /** Iris RD service: PID_OPTIONS in, PID_DATA out; iCount eyes of type IIR. */
    public static String iris(String pidOptions, String aadhaar) {
        return capture(pidOptions, aadhaar, "IIR", "iCount", "MIS100V2", "MANTRA.AND.002");
    }

    /** Face RD service: the "request" extra in, the "response" extra out; one face of type FID. */
    public static String face(String request, String aadhaar) {
        return capture(request, aadhaar, "FID", null, "FACE", "UIDAI.ANDROID.001");
    }

    /** What a sensor of this type reads from the resident: a digest standing for their biometrics. */
    static String sample(String aadhaar, String type) {
        return Base64.getEncoder().encodeToString(sha256(aadhaar + ":" + type));
    }

    static String capture(String options, String aadhaar, String type, String countAttr, String model, String rdsId) {
        Element opts;
        try {
            Document d = xml(options);
            // The face service also takes options that carry no Opts element.
            opts = d.getElementsByTagName("Opts").getLength() > 0 ? (Element) d.getElementsByTagName("Opts").item(0) : countAttr == null ? d.getDocumentElement() : null;
        } catch (Exception e) {
            opts = null;
        }
        int count = opts == null ? 0 : countAttr == null ? 1 : number(opts.getAttribute(countAttr));
        String device = "<DeviceInfo dpId=\"" + (type.equals("FID") ? "UIDAI.UIDAI" : "MANTRA.MSIPL") + "\" rdsId=\"" + rdsId + "\" rdsVer=\"1.0.8\" mi=\"" + model
                + "\" mc=\"" + Base64.getEncoder().encodeToString(sha256("device certificate " + model)) + "\" dc=\"" + UUID.nameUUIDFromBytes(model.getBytes(StandardCharsets.UTF_8))
                + "\"><additional_info><Param name=\"srno\" value=\"" + Math.abs(model.hashCode() % 10000000) + "\"/></additional_info></DeviceInfo>";
        if (opts == null || count < 1 || !opts.getAttribute("format").matches("0?"))
            return "<PidData><Resp errCode=\"710\" errInfo=\"Invalid PID_OPTIONS input data\"/>" + device + "</PidData>";
        String[] posh = opts.getAttribute("posh").isEmpty() ? new String[0] : opts.getAttribute("posh").split(",");
        StringBuilder bios = new StringBuilder();
        for (int i = 0; i < count; i++)
            bios.append("<Bio type=\"").append(type).append("\" posh=\"").append(i < posh.length ? posh[i].trim() : "UNKNOWN").append("\" bs=\"\">").append(sample(aadhaar, type)).append("</Bio>");
        String ts = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        String pid = "<Pid ts=\"" + ts + "\" ver=\"" + (opts.getAttribute("pidVer").isEmpty() ? "2.0" : opts.getAttribute("pidVer")) + "\" wadh=\"" + opts.getAttribute("wadh")
                + "\"><Bios>" + bios + "</Bios></Pid>";
        byte[] digest = sha256(pid);
        int quality = 60 + (digest[0] & 0xff) % 36, points = 25 + (digest[1] & 0xff) % 20;
        String counts = type.equals("FMR") ? "fCount=\"" + count + "\" fType=\"" + opts.getAttribute("fType") + "\" nmPoints=\"" + points + "\""
                : type.equals("IIR") ? "iCount=\"" + count + "\" iType=\"" + opts.getAttribute("iType") + "\"" : "pCount=\"1\" pType=\"0\"";
        byte[] skey = new byte[256];
        new SecureRandom().nextBytes(skey);
        return "<PidData><Resp errCode=\"0\" errInfo=\"Capture Success\" " + counts + " qScore=\"" + quality + "\"/>" + device
                + "<Skey ci=\"20291231\">" + Base64.getEncoder().encodeToString(skey) + "</Skey><Hmac>" + Base64.getEncoder().encodeToString(digest)
                + "</Hmac><Data type=\"X\">" + Base64.getEncoder().encodeToString(pid.getBytes(StandardCharsets.UTF_8)) + "</Data></PidData>";
    }

    /**
     * For the server: the biometrics in a PID block as {type, sample}, or null when the block is
     * not a successful capture or its Hmac does not fit its Data.
     */
    static List<String[]> bios(String pidData) {
        try {
            Document d = xml(pidData);
            Element resp = (Element) d.getElementsByTagName("Resp").item(0);
            if (resp == null || !resp.getAttribute("errCode").equals("0")) return null;
            byte[] pid = Base64.getMimeDecoder().decode(d.getElementsByTagName("Data").item(0).getTextContent().trim());
            byte[] hmac = Base64.getMimeDecoder().decode(d.getElementsByTagName("Hmac").item(0).getTextContent().trim());
            if (!MessageDigest.isEqual(hmac, sha256(new String(pid, StandardCharsets.UTF_8)))) return null;
            NodeList list = xml(new String(pid, StandardCharsets.UTF_8)).getElementsByTagName("Bio");
            List<String[]> out = new ArrayList<>();
            for (int i = 0; i < list.getLength(); i++) {
                Element bio = (Element) list.item(i);
                out.add(new String[]{bio.getAttribute("type"), bio.getTextContent().trim()});
            }
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    static Document xml(String text) throws Exception {
        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        builder.setErrorHandler(null);
        return builder.parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    }

    static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
