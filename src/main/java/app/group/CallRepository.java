/*
 * The call records of the signed-in user; the app hands it to AppViewModelFactory.
 */
package app.group;

public final class CallRepository {

    public CallRepository() {
    }
}
