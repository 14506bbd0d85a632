/*
 * Passes the focus manager to c0.g_2.a and copies one field from the ProfileDTO state in f$1 into
 * f$2. Kind 0 copies the email and every other kind copies the first name. It then writes FALSE
 * into the f$3 flag and returns Unit.
 */
package app.ui;

import com.example.petstoreapp2.api.ProfileDTO;

public final class ProfileFieldSync implements d3.a_2 {
    public final int kind;
    public final androidx.compose.ui.focus.FocusManager f$0;
    public final androidx.compose.runtime.MutableState f$1;
    public final androidx.compose.runtime.MutableState f$2;
    public final androidx.compose.runtime.MutableState f$3;

    public ProfileFieldSync(androidx.compose.ui.focus.FocusManager controller, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, int classId) {
        this.kind = classId;
        this.f$0 = controller;
        this.f$1 = mutableState;
        this.f$2 = mutableState2;
        this.f$3 = mutableState3;
    }

    @Override // d3.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                c0.g_2.a(this.f$0);
                ProfileDTO profileDTO = (ProfileDTO) this.f$1.getValue();
                String email = profileDTO != null ? profileDTO.getEmail() : null;
                // A null profile and a null email both give the empty string, so f$2 never
                // receives null here.
                this.f$2.setValue(email == null ? "" : email);
                // Set after the text is restored, so the flag turns off only once the field
                // already holds the copied value.
                this.f$3.setValue(Boolean.FALSE);
                break;
            default:
                c0.g_2.a(this.f$0);
                ProfileDTO profileDTO2 = (ProfileDTO) this.f$1.getValue();
                String firstName = profileDTO2 != null ? profileDTO2.getFirstName() : null;
                this.f$2.setValue(firstName == null ? "" : firstName);
                this.f$3.setValue(Boolean.FALSE);
                break;
        }
        return Q2.q_2.a;
    }
}
