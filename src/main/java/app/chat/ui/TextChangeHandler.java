/*
 * Handles text field changes by kind. Kind 0 edits mentions in the chat input, kind 1 stores text
 * and notifies the view model, and kinds 2 to 5 forward a profile field value to
 * AppComposables.updateProfile. In kind 0, the old and new texts are diffed into a deleted slice
 * and an inserted slice. A single-character deletion inside a mention tag removes the whole tag,
 * and a typed @ opens the member picker. Mention state lives in viewModel.getMentionState(), and
 * kinds 0 and 1 write the text holder back on every path.
 */
package app.chat.ui;

import app.chat3.AppComposables;
import app.chat3.AppViewModel;
import app.group.PageInfo;
import app.media.MentionInputState;
import app.members.MentionMember;
import app.text.ErrorMessages;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 文本输入变更处理
 */
public final class TextChangeHandler implements Function1 {
    public final int kind;
    public final MutableState text;
    public final AppViewModel viewModel;
    /**
     * Read as a PageInfo in kind 0 and as a nullable String in kind 1, and passed whole to
     * updateProfile in kinds 2 to 5.
     */
    public final State source;

    public TextChangeHandler(MutableState text, AppViewModel viewModel, MutableState source, int kind) {
        this.kind = kind;
        this.text = text;
        this.viewModel = viewModel;
        this.source = source;
    }

    /**
     * Sets the same fields as the first constructor; only the order of the first two parameters
     * differs.
     */
    public TextChangeHandler(AppViewModel viewModel, MutableState text, MutableState source, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.text = text;
        this.source = source;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                String newText = (String) value;
                // Clears any earlier selection, so only the mention-removal paths below set one.
                viewModel.getMentionState().setSelection(null);
                MentionInputState mediaMentionState = viewModel.getMentionState();

                String oldText = (String) text.getValue();
                PageInfo currentPageInfo = (PageInfo) source.getValue();
                boolean allowMention = currentPageInfo != null && currentPageInfo.allowMention;

                // diffStart ends as the length of the common prefix of the old and new text.
                int diffStart = 0;
                int minLen = Math.min(oldText.length(), newText.length());
                while (diffStart < minLen && oldText.charAt(diffStart) == newText.charAt(diffStart)) diffStart++;

                int diffEndOld = 0;
                int diffEndNew = 0;
                // Counts the common suffix, capped at minLen - diffStart so it never overlaps the
                // prefix; both end counters move together. Example: old "@Tom x" and new "@Tomx"
                // give diffStart 4 and a suffix of 1, so deletedText is " " and insertedText is
                // empty.
                while (diffEndOld < minLen - diffStart
                        && oldText.charAt(oldText.length() - 1 - diffEndOld) == newText.charAt(newText.length() - 1 - diffEndNew)) {
                    diffEndOld++;
                    diffEndNew++;
                }

                String deletedText = oldText.substring(diffStart, oldText.length() - diffEndOld);
                String insertedText = newText.substring(diffStart, newText.length() - diffEndNew);

                // 删除单个字符时，整段删除 @所有人 或 @群成员
                if (deletedText.length() == 1 && insertedText.length() == 0) {
                    // prefix is the old text up to and including the deleted character; in the
                    // example it is "@Tom ".
                    String prefix = oldText.substring(0, diffStart + 1);

                    MutableState mentionAll = mediaMentionState.mentionAll;
                    // Tried only while mentionAll is set. "@所有人" is four chars long, which is why
                    // the selection moves back by 4. The flag clears when the new text no longer
                    // contains the tag.
                    if ((Boolean) mentionAll.getValue() && StringsKt.endsWith(prefix, "@所有人 ", false)) {
                        newText = ErrorMessages.removeMention(diffStart, newText, "@所有人");
                        if (!StringsKt.contains(newText, "@所有人", false)) {
                            mentionAll.setValue(Boolean.FALSE);
                        }
                        diffStart -= 4;
                        mediaMentionState.setSelection(diffStart);
                        text.setValue(newText);
                        return Unit.INSTANCE;
                    }

                    MutableState mentionedMembers = mediaMentionState.mentionedMembers;
                    MentionMember mention = null;
                    Iterator iterator = ((List) mentionedMembers.getValue()).iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        // The first mentioned member whose "@" + nickname + " " ends prefix
                        // wins; in the example, a member named Tom matches.
                        if (StringsKt.endsWith(prefix, "@" + ((MentionMember) candidate).nickname + " ", false)) {
                            mention = (MentionMember) candidate;
                            break;
                        }
                    }
                    if (mention != null) {
                        String nickname = mention.nickname;
                        newText = ErrorMessages.removeMention(diffStart, newText, "@" + nickname);
                        if (!StringsKt.contains(newText, "@" + nickname, false)) {
                            // The member leaves the list only when the new text no longer contains
                            // its tag. The selection then moves back by the tag
                            // length, giving 4 - 4 = 0 for "@Tom".
                            mentionedMembers.setValue(CollectionsKt.minus((List) mentionedMembers.getValue(), mention));
                        }
                        mediaMentionState.setSelection(diffStart - ("@" + nickname).length());
                        text.setValue(newText);
                        return Unit.INSTANCE;
                    }
                }

                // 输入 @ 时弹出成员选择
                if (allowMention && insertedText.length() > 0) {
                    char lastChar = StringsKt.last(insertedText);
                    if (lastChar == '@' || lastChar == '＠') {
                        // Both the ASCII @ and the full-width ＠ count. The anchor sits right after
                        // the inserted text, so typing "@" at position 3 sets it to 4.
                        mediaMentionState.mentionAnchor = insertedText.length() + diffStart;
                        mediaMentionState.showMemberPicker.setValue(Boolean.TRUE);
                    }
                }

                text.setValue(newText);
                return Unit.INSTANCE;
            }
            case 1: {
                String newText = (String) value;
                text.setValue(newText);
                // The text is stored either way, but the view model is told of the change only
                // while source holds a non-null String.
                if ((String) source.getValue() != null) {
                    viewModel.onTextChanged();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String newValue = (String) value;
                // Kinds 2 to 5 each put the value into a different argument of updateProfile, pair
                // it with a different StateUpdater kind, and pass a different trailing number.
                StateUpdater updater = new StateUpdater(2, text);
                AppComposables.updateProfile(viewModel, source, newValue, null, null, null, updater, 56);
                return Unit.INSTANCE;
            }
            case 3: {
                String newValue = (String) value;
                StateUpdater updater = new StateUpdater(4, text);
                AppComposables.updateProfile(viewModel, source, null, newValue, null, null, updater, 52);
                return Unit.INSTANCE;
            }
            case 4: {
                String newValue = (String) value;
                StateUpdater updater = new StateUpdater(0, text);
                AppComposables.updateProfile(viewModel, source, null, null, null, newValue, updater, 28);
                return Unit.INSTANCE;
            }
            default: {
                String code = (String) value;
                StateUpdater updater = new StateUpdater(1, text);
                AppComposables.updateProfile(viewModel, source, null, null, code, null, updater, 44);
                return Unit.INSTANCE;
            }
        }
    }
}
