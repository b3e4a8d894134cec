/*
 * Carries the user's profile as returned by the profile request and makes it Parcelable so it can
 * cross Android component boundaries and be handed to storage. The Parcel constructor and
 * writeToParcel form one contract: they must read and write the same fields in the same order.
 * CREATOR is how the platform reaches that constructor. BriravioAppModel keeps an instance in
 * AIPaintApplication and MMKV after each successful profile fetch.
 */
package com.briravio.aipaint.profile.login.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserInfoResp  implements Parcelable {

    private int id;
    private String nickname;
    private String image_url;
    private String bg_url;
    private int bg_upload_num;
    private String header_url;
    private String intro;
    private int is_answer;
    private int type;
    private int newcomer_type;
    private int from;
    private String device_id;
    private String created_at;
    private int like_num;
    /**
     * Kept as a List of Integer; the Parcel round trip writes it with writeList and reads it back
     * as an ArrayList.
     */
    private List<Integer> manage_list;

    /**
     * Parcel data carries no field names, so each read must match the write at the same position
     * in writeToParcel. Swapping the nickname and image_url reads, say, would silently swap those
     * two values, and adding a field to only one side shifts every later read.
     */
    protected UserInfoResp(Parcel in) {
        id = in.readInt();
        nickname = in.readString();
        image_url = in.readString();
        bg_url = in.readString();
        bg_upload_num = in.readInt();
        header_url = in.readString();
        intro = in.readString();
        is_answer = in.readInt();
        type = in.readInt();
        newcomer_type = in.readInt();
        from = in.readInt();
        device_id = in.readString();
        created_at = in.readString();
        like_num = in.readInt();
        // Integer's class loader is enough to resolve the Integer elements written by writeList.
        manage_list = in.readArrayList(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<UserInfoResp> CREATOR = new Creator<UserInfoResp>() {
        @Override
        public UserInfoResp createFromParcel(Parcel in) {
            return new UserInfoResp(in);
        }

        @Override
        public UserInfoResp[] newArray(int size) {
            return new UserInfoResp[size];
        }
    };

    public void setManage_list(List<Integer> manage_list) {
        this.manage_list = manage_list;
    }

    public List<Integer> getManage_list() {
        return manage_list;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_upload_num(int bg_upload_num) {
        this.bg_upload_num = bg_upload_num;
    }

    public int getBg_upload_num() {
        return bg_upload_num;
    }

    public void setHeader_url(String header_url) {
        this.header_url = header_url;
    }

    public String getHeader_url() {
        return header_url;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getIntro() {
        return intro;
    }

    public void setIs_answer(int is_answer) {
        this.is_answer = is_answer;
    }

    public int getIs_answer() {
        return is_answer;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setNewcomer_type(int newcomer_type) {
        this.newcomer_type = newcomer_type;
    }

    public int getNewcomer_type() {
        return newcomer_type;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getFrom() {
        return from;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getLike_num() {
        return like_num;
    }

    /**
     * 0 says the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(nickname);
        parcel.writeString(image_url);
        parcel.writeString(bg_url);
        parcel.writeInt(bg_upload_num);
        parcel.writeString(header_url);
        parcel.writeString(intro);
        parcel.writeInt(is_answer);
        parcel.writeInt(type);
        parcel.writeInt(newcomer_type);
        parcel.writeInt(from);
        parcel.writeString(device_id);
        parcel.writeString(created_at);
        parcel.writeInt(like_num);
        parcel.writeList(manage_list);
    }
}
