/*
 * Collects a staff member's profile document images from a JSON object: identity card images under
 * "cmnd", résumé images under "syll" and contract images under "hdld". The JSON constructor wraps
 * each entry in a UriImage tagged with a display type. Each image goes both into the combined uri
 * list and into the list for its kind. The upload methods later pick from each kind's list the
 * images whose getState() is true. The idDel lists gather ids of images marked for deletion, one
 * list per kind.
 */
package gchat.ghtk.gservice.model;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileImage extends BaseObject {
    private static final String TYPE_CMD_AF = "CMT trước";
    private static final String TYPE_CMD_BF = "CMT sau";
    private static final String TYPE_SYLL = "Sơ yếu LL";
    private static final String TyPE_HDLD = "Hợp đồng";

    private ArrayList<UriImage> listCmt = new ArrayList<>();
    private ArrayList<UriImage> listHoSo = new ArrayList<>();
    private ArrayList<UriImage> listLyLich = new ArrayList<>();


    /**
     * Holds all images of the three kinds in parse order: cmnd, then syll, then hdld. Only the
     * JSON constructor creates it, so it is null after the no-arg constructor, and the list
     * setters below do not update it.
     */
    private ArrayList<UriImage> uri;
    private List<File> fileCMD = new ArrayList<>();
    ArrayList<String> idDelCMND = new ArrayList<String>();
    ArrayList<String> idDelHS = new ArrayList<String>();
    ArrayList<String> idDelSYLL = new ArrayList<String>();

    public ProfileImage() {
    }

    public ProfileImage(final JSONObject staffImage) {
        super(staffImage);
        uri = new ArrayList<>();

        final JSONArray cmtUri = getJsonArrayFromJsonObj("cmnd", staffImage);
        if (cmtUri != null) {
            for (int i = 0; i < cmtUri.length(); i++) {
                try {
                    // Index 0 is labelled TYPE_CMD_AF and every later index TYPE_CMD_BF, so three
                    // cmnd entries come out as AF, BF, BF.
                    if (i == 0) {
                        final UriImage uriImage = new UriImage(cmtUri.getJSONObject(i), TYPE_CMD_AF);
                        uri.add(uriImage);
                        listCmt.add(uriImage);
                    } else {
                        final UriImage uriImage = new UriImage(cmtUri.getJSONObject(i), TYPE_CMD_BF);
                        uri.add(uriImage);
                        listCmt.add(uriImage);
                    }
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
            }
        }


        final JSONArray lyLichUri = getJsonArrayFromJsonObj("syll", staffImage);
        if (lyLichUri != null) {
            for (int i = 0; i < lyLichUri.length(); i++) {
                try {
                    final UriImage uriImageLyLich = new UriImage(lyLichUri.getJSONObject(i), TYPE_SYLL);
                    uri.add(uriImageLyLich);
                    listLyLich.add(uriImageLyLich);
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
            }
        }


        final JSONArray hoSoImage = getJsonArrayFromJsonObj("hdld", staffImage);
        if (hoSoImage != null) {
            for (int i = 0; i < hoSoImage.length(); i++) {
                try {
                    final UriImage uriImageHoSo = new UriImage(hoSoImage.getJSONObject(i), TyPE_HDLD);
                    uri.add(uriImageHoSo);
                    listHoSo.add(uriImageHoSo);
                    Log.d("TAG", "aaaaaaaaaaaaaa" + uri.size());
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The given list itself is stored rather than a copy, so the caller and this object share it
     * afterward.
     */
    public void setFileCMD(final List<File> fileCMD) {
        this.fileCMD = fileCMD;
    }

    public List<File> getFileCMD() {
        return fileCMD;
    }

    public void setListLyLich(final ArrayList<UriImage> listLyLich) {
        this.listLyLich = listLyLich;
    }

    public void setListHoSo(final ArrayList<UriImage> listHoSo) {
        this.listHoSo = listHoSo;
    }


    public void setListCmt(final ArrayList<UriImage> listCmt) {
        this.listCmt = listCmt;
    }

    public ArrayList<UriImage> getUri() {
        return uri;
    }

    public ArrayList<UriImage> getUriImageLyLichList() {
        return listLyLich;
    }

    public ArrayList<UriImage> getUriImageHoSoList() {
        return listHoSo;
    }

    public ArrayList<UriImage> getUriImageCmtList() {
        return listCmt;
    }

    /**
     * A new list is built on each call, in listCmt order; uploadHS and uploadsyll do the same for
     * the contract and résumé lists.
     */
    public ArrayList<String> uploadCMND() {
        final ArrayList<String> list = new ArrayList<>();
        for (final UriImage cmtUriImage : listCmt) {
            if (cmtUriImage.getState()) {
                list.add(cmtUriImage.getImage());
            }
        }
        return list;
    }

    public ArrayList<String> uploadHS() {
        final ArrayList<String> list = new ArrayList<>();
        for (final UriImage cmtUriImage : listHoSo) {
            if (cmtUriImage.getState()) {
                list.add(cmtUriImage.getImage());
            }
        }
        return list;
    }


    public ArrayList<String> uploadsyll() {
        final ArrayList<String> list = new ArrayList<>();
        for (final UriImage cmtUriImage : listLyLich) {
            if (cmtUriImage.getState()) {
                list.add(cmtUriImage.getImage());
            }
        }
        return list;
    }

    public ArrayList<String> getIdDelHS() {
        return idDelHS;
    }

    public ArrayList<String> getIdDelSYLL() {
        return idDelSYLL;
    }

    /**
     * Appends without checking for duplicates and returns the live list, so changes made through
     * the returned list show up in getIdDelHS.
     */
    public ArrayList<String> addIdHSDel(final String idHSDel) {
        idDelHS.add(idHSDel);
        return idDelHS;
    }

    public ArrayList<String> addIdSYLLDel(final String idSYLLDel) {
        idDelSYLL.add(idSYLLDel);
        return idDelSYLL;
    }


    public ArrayList<String> addIdCMNDDel(final String idCMNDDel) {
        idDelCMND.add(idCMNDDel);
        return idDelCMND;
    }

    public ArrayList<String> getIdDelCMND() {
        return idDelCMND;
    }

    @Override
    public String toString() {
        return "Profile Image{" +
                '}';
    }
}
