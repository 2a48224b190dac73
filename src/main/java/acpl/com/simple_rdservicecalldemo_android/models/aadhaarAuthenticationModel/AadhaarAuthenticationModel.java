/*
 * Holds the fields of one JSON reply so that Gson can fill them by reflection. Each
 * @SerializedName gives the exact, case-sensitive JSON key for its field, and the getters and
 * setters only read and write those fields, with no checks or copies. Keys absent from the reply
 * leave their fields null, because the class sets no initial values. Most fields are typed Object,
 * so their runtime type follows the JSON value, while the four String fields expect text.
 */
package acpl.com.simple_rdservicecalldemo_android.models.aadhaarAuthenticationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AadhaarAuthenticationModel {

    /**
     * The JSON key must be spelled "Errocode" exactly, so a reply using any other spelling or case
     * leaves this field null; the field and its getter keep the same spelling.
     */
    @SerializedName("Errocode")
    @Expose
    private String errocode;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Typed Object, so Gson picks the Java type from the JSON token: a string gives String, a
     * number gives Double, an object gives a map and an array gives a list; for example "tkn": 42
     * reads back as 42.0, not "42".
     */
    @SerializedName("tkn")
    @Expose
    private Object tkn;
    @SerializedName("uid")
    @Expose
    private Object uid;
    @SerializedName("dob")
    @Expose
    private Object dob;
    @SerializedName("gender")
    @Expose
    private Object gender;
    @SerializedName("name")
    @Expose
    private Object name;
    @SerializedName("co")
    @Expose
    private Object co;
    @SerializedName("country")
    @Expose
    private Object country;
    @SerializedName("dist")
    @Expose
    private Object dist;
    @SerializedName("house")
    @Expose
    private Object house;
    @SerializedName("loc")
    @Expose
    private Object loc;
    @SerializedName("pc")
    @Expose
    private Object pc;
    @SerializedName("state")
    @Expose
    private Object state;
    @SerializedName("street")
    @Expose
    private Object street;
    @SerializedName("vtc")
    @Expose
    private Object vtc;
    /**
     * Mapped from the capitalised key "Pht", unlike the lower-case keys around it.
     */
    @SerializedName("Pht")
    @Expose
    private Object pht;
    @SerializedName("lname")
    @Expose
    private Object lname;
    @SerializedName("lco")
    @Expose
    private Object lco;
    @SerializedName("lcountry")
    @Expose
    private Object lcountry;
    @SerializedName("ldist")
    @Expose
    private Object ldist;
    @SerializedName("lhouse")
    @Expose
    private Object lhouse;
    @SerializedName("lloc")
    @Expose
    private Object lloc;
    @SerializedName("lpc")
    @Expose
    private Object lpc;
    @SerializedName("lstate")
    @Expose
    private Object lstate;
    @SerializedName("lstreet")
    @Expose
    private Object lstreet;
    @SerializedName("lvtc")
    @Expose
    private Object lvtc;
    /**
     * A JSON number under this key is still stored as its text, so 7 becomes "7" rather than
     * failing the parse.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("RefKey")
    @Expose
    private Object refKey;
    @SerializedName("TxnId")
    @Expose
    private String txnId;


    /**
     * Returns whatever Gson stored, so callers must check for null and for the runtime type before
     * casting; a cast to String fails when the JSON held a number.
     */
    public Object getTkn() {
        return tkn;
    }

    public void setTkn(Object tkn) {
        this.tkn = tkn;
    }

    /**
     * A numeric "uid" of 1234 comes back as the Double 1234.0, whose toString is "1234.0", so text
     * built from this value differs from the JSON digits.
     */
    public Object getUid() {
        return uid;
    }

    public void setUid(Object uid) {
        this.uid = uid;
    }

    public Object getDob() {
        return dob;
    }

    public void setDob(Object dob) {
        this.dob = dob;
    }

    public Object getGender() {
        return gender;
    }

    public void setGender(Object gender) {
        this.gender = gender;
    }



    public Object getName() {
        return name;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public Object getCo() {
        return co;
    }

    public void setCo(Object co) {
        this.co = co;
    }

    public Object getCountry() {
        return country;
    }

    public void setCountry(Object country) {
        this.country = country;
    }

    public Object getDist() {
        return dist;
    }

    public void setDist(Object dist) {
        this.dist = dist;
    }

    public Object getHouse() {
        return house;
    }

    public void setHouse(Object house) {
        this.house = house;
    }

    public Object getLoc() {
        return loc;
    }

    public void setLoc(Object loc) {
        this.loc = loc;
    }

    public Object getPc() {
        return pc;
    }

    public void setPc(Object pc) {
        this.pc = pc;
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public Object getStreet() {
        return street;
    }

    public void setStreet(Object street) {
        this.street = street;
    }

    public Object getVtc() {
        return vtc;
    }

    public void setVtc(Object vtc) {
        this.vtc = vtc;
    }

    public Object getPht() {
        return pht;
    }

    public void setPht(Object pht) {
        this.pht = pht;
    }

    public Object getLname() {
        return lname;
    }

    public void setLname(Object lname) {
        this.lname = lname;
    }

    public Object getLco() {
        return lco;
    }

    public void setLco(Object lco) {
        this.lco = lco;
    }

    public Object getLcountry() {
        return lcountry;
    }

    public void setLcountry(Object lcountry) {
        this.lcountry = lcountry;
    }

    public Object getLdist() {
        return ldist;
    }

    public void setLdist(Object ldist) {
        this.ldist = ldist;
    }

    public Object getLhouse() {
        return lhouse;
    }

    public void setLhouse(Object lhouse) {
        this.lhouse = lhouse;
    }

    public Object getLloc() {
        return lloc;
    }

    public void setLloc(Object lloc) {
        this.lloc = lloc;
    }

    public Object getLpc() {
        return lpc;
    }

    public void setLpc(Object lpc) {
        this.lpc = lpc;
    }

    public Object getLstate() {
        return lstate;
    }

    public void setLstate(Object lstate) {
        this.lstate = lstate;
    }

    public Object getLstreet() {
        return lstreet;
    }

    public void setLstreet(Object lstreet) {
        this.lstreet = lstreet;
    }

    public Object getLvtc() {
        return lvtc;
    }

    public void setLvtc(Object lvtc) {
        this.lvtc = lvtc;
    }

    /**
     * Returns null when the reply had no "Status" key, so calling methods on the result needs a
     * null check first.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getRefKey() {
        return refKey;
    }

    public void setRefKey(Object refKey) {
        this.refKey = refKey;
    }

    public String getErrocode() {
        return errocode;
    }

    public void setErrocode(String errocode) {
        this.errocode = errocode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getTxnId() {
        return txnId;
    }

    /**
     * Setters store the given reference as is, and passing null clears the field; Gson does not
     * call them while deserializing, since it writes the fields directly.
     */
    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }
}
