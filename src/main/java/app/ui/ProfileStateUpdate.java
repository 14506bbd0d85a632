/*
 * Turns the f$0 flag on and copies one field from the ProfileDTO in f$1 into f$2. Kind 0 copies
 * the email, kind 1 the first name, and other kinds the birth date. It returns Unit.
 */
package app.ui;

import com.example.petstoreapp2.api.ProfileDTO;

public final class ProfileStateUpdate implements d3.a_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState f$0;
    public final androidx.compose.runtime.MutableState f$1;
    public final androidx.compose.runtime.MutableState f$2;

    public ProfileStateUpdate(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, int classId) {
        this.kind = classId;
        this.f$0 = mutableState;
        this.f$1 = mutableState2;
        this.f$2 = mutableState3;
    }

    @Override // d3.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                // The flag is set before f$1 is read. ProfileFieldSync does the reverse: it copies
                // first and writes FALSE last.
                this.f$0.setValue(Boolean.TRUE);
                ProfileDTO profileDTO = (ProfileDTO) this.f$1.getValue();
                String email = profileDTO != null ? profileDTO.getEmail() : null;
                // A missing profile or missing field gives the empty string, so f$2 always gets a
                // non-null String.
                this.f$2.setValue(email == null ? "" : email);
                break;
            case 1:
                this.f$0.setValue(Boolean.TRUE);
                ProfileDTO profileDTO2 = (ProfileDTO) this.f$1.getValue();
                String firstName = profileDTO2 != null ? profileDTO2.getFirstName() : null;
                this.f$2.setValue(firstName == null ? "" : firstName);
                break;
            default:
                this.f$0.setValue(Boolean.TRUE);
                ProfileDTO profileDTO3 = (ProfileDTO) this.f$1.getValue();
                String birthDate = profileDTO3 != null ? profileDTO3.getBirthDate() : null;
                // The birth date is copied as the DTO's string, without parsing.
                this.f$2.setValue(birthDate == null ? "" : birthDate);
                break;
        }
        return Q2.q_2.a;
    }
}
