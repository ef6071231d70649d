/*
 * Runs one of twelve small actions, picked by kind, on a stored receiver and argument, and always
 * returns Unit. Kind 0 starts an adjustment task for the current session, kind 1 drives a reader
 * loop and reports how it ended to a connection, kind 4 opens a link, and the rest pass a field or
 * value to a callback or write a value into a state holder.
 */
package app.chat.ui;

import android.content.Context;

import java.io.IOException;
import java.util.Set;

public final class ActionRunner implements h6.a_2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ActionRunner(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * This constructor always sets kind 1, with the connection kept as argument and the reader as
     * receiver, the roles the kind 1 branch reads them back in.
     */
    public ActionRunner(T6.p_2 connection, T6.t_2 reader) {
        this.kind = 1;
        this.argument = connection;
        this.receiver = reader;
    }

    @Override // h6.a_2
    public final Object invoke() {
        Object receiver = this.receiver;
        Object argument = this.argument;
        T5.Unit unit = T5.Unit.a;
        switch (this.kind) {
            case 0:
                Set set = app.chat3.AppViewModelActions.ids;
                app.chat3.AppViewModel viewModel = (app.chat3.AppViewModel) receiver;
                i6.Intrinsics.e(viewModel, "<this>");
                app.group.Adjustment adjustment = (app.group.Adjustment) argument;
                i6.Intrinsics.e(adjustment, "adjustment");
                model.FeatureAccount from = app.chat3.AppComposables.currentSessionKey(viewModel);
                String adjustmentId;
                // Nothing happens when there is no current session key or the adjustment has no
                // id.
                if (from != null && (adjustmentId = adjustment.id) != null) {
                    Object result = viewModel.apiProvider.apiFor(from.key);
                    // The api result is checked for a failure; with none, it is cast to ChatApi
                    // and passed to the launched adjustment task, otherwise the failure is shown
                    // through the view model.
                    Throwable failure = T5.m_2.a(result);
                    if (failure == null) {
                        app.chat3.AppViewModel.launchTask$default(viewModel, false, new media.AdjustmentTask(viewModel, from, adjustment, adjustmentId, (app.chat2.ChatApi) result, null, 12), 3);
                        break;
                    } else {
                        viewModel.showError(failure);
                        break;
                    }
                }
                break;
            case 1:
                T6.p_2 connection = (T6.p_2) argument;
                T6.t_2 reader = (T6.t_2) receiver;
                try {
                    reader.d(this);
                    // After reader.d, the loop calls reader.a(false, this) until it returns false.
                    do {
                    } while (reader.a(false, this));
                } catch (IOException e) {
                    // An IOException is reported as (2, 2, e) and ends the branch early, so the
                    // normal (1, 9) report below does not run for it.
                    connection.a(2, 2, e);
                    N6.b_2.b(reader);
                    break;
                } catch (Throwable e) {
                    // Any other throwable is reported as (3, 3, null), the reader is passed to
                    // N6.b_2.b, and the error is thrown again.
                    connection.a(3, 3, null);
                    N6.b_2.b(reader);
                    throw e;
                }
                // Reached only when the loop ends normally; every exit path from this branch
                // passes the reader to N6.b_2.b.
                connection.a(1, 9, null);
                N6.b_2.b(reader);
                break;
            case 2:
                ((h6.c_2) receiver).c((app.group.Message) argument);
                break;
            case 3:
                ((h6.c_2) receiver).c(((app.group.TextEntry) argument).text);
                break;
            case 4:
                util.ContextUtils.openLink((Context) receiver, ((app.group.LinkEntry) argument).url);
                break;
            case 5:
                ((h6.c_2) receiver).c((model.ListEntry) argument);
                break;
            case 6:
                ((T.Y_2) argument).setValue((model.ListEntry) receiver);
                break;
            case 7:
                ((h6.c_2) receiver).c(((items.TextItem) argument).text);
                break;
            case 8:
                ((h6.c_2) receiver).c(((model.NamedItem) argument).name);
                break;
            case 9:
                ((h6.e_2) receiver).l((app.group.MediaItem) argument, 0L);
                break;
            case 10:
                ((T.Y_2) argument).setValue((model.FilterOption) receiver);
                break;
            default:
                ((T.Y_2) argument).setValue((app.group.GroupOption) receiver);
                break;
        }
        return unit;
    }
}
