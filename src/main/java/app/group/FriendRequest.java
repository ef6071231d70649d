/*
 * A friend request to send: to whom (name), the remark to give them, and the phone number and note
 * that go with it. flags says which fields were given: bit 0 name, 1 remark, 2 phone, 3 note; a
 * missing remark, phone or note is empty.
 */
package app.group;

public final class FriendRequest {
    public final String name;
    public final String remark;
    public final String phone;
    public final String note;

    public FriendRequest(int flags, String name, String remark, String phone, String note, Object marker) {
        this.name = (flags & 1) != 0 || name != null ? name : "";
        this.remark = remark != null ? remark : "";
        this.phone = phone != null ? phone : "";
        this.note = note != null ? note : "";
    }
}
