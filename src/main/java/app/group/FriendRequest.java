/*
 * A friend request to send: to whom (name), the remark to give them, and the phone number and note
 * that go with it. flags and marker belong to the deserializing constructor's form that callers
 * use and are not read; a missing field is empty.
 */
package app.group;

public final class FriendRequest {
    public final String name;
    public final String remark;
    public final String phone;
    public final String note;

    public FriendRequest(int flags, String name, String remark, String phone, String note, Object marker) {
        this.name = name != null ? name : "";
        this.remark = remark != null ? remark : "";
        this.phone = phone != null ? phone : "";
        this.note = note != null ? note : "";
    }
}
