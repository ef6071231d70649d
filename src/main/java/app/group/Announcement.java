/*
 * One group announcement, identified by its id.
 */
package app.group;

/**
 * Wraps an announcement's id. Two announcements are equal exactly when their ids are equal, and
 * the hash code is the id's, so equal announcements match as map keys and set members.
 */
public final class Announcement {
    public final String id;

    public Announcement(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Announcement && id.equals(((Announcement) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
