/*
 * Holds eighteen shared, stateless composable blocks, one for each index from 0 to 17, and each
 * emits one fixed piece of Russian-language UI. That piece is either nothing, a text line through
 * I.a4.b, or a vector with a string through I.M0_2.b. invoke picks the branch from the index
 * captured at construction, and any index outside 0 to 16 reaches the default branch. Two of the
 * vectors are built from path data on first use and stored in static fields of B2.a_2 and f3.a_2,
 * which later calls share.
 */
package app.ui;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

public final class AddressScreenComposables implements d3.e_2 {
    /**
     * The index given here is the only input that changes the output, so two instances with the
     * same index render the same content. These eighteen constants cover indices 0 to 17.
     */
    public static final AddressScreenComposables emptyContent = new AddressScreenComposables(0);
    public static final AddressScreenComposables twoHoursText = new AddressScreenComposables(1);
    public static final AddressScreenComposables backorderText = new AddressScreenComposables(2);
    public static final AddressScreenComposables backButton = new AddressScreenComposables(3);
    public static final AddressScreenComposables nameLabel = new AddressScreenComposables(4);
    public static final AddressScreenComposables addressPlaceholder = new AddressScreenComposables(5);
    public static final AddressScreenComposables saveButton = new AddressScreenComposables(6);
    public static final AddressScreenComposables addressHintText = new AddressScreenComposables(7);
    public static final AddressScreenComposables saveChangesButton = new AddressScreenComposables(8);
    public static final AddressScreenComposables cancelButton = new AddressScreenComposables(9);
    public static final AddressScreenComposables editIcon = new AddressScreenComposables(10);
    public static final AddressScreenComposables deleteAddressButton = new AddressScreenComposables(11);
    public static final AddressScreenComposables addressInputHint = new AddressScreenComposables(12);
    public static final AddressScreenComposables saveLabel = new AddressScreenComposables(13);
    public static final AddressScreenComposables phoneLabel = new AddressScreenComposables(14);
    public static final AddressScreenComposables datePlaceholder = new AddressScreenComposables(15);
    public static final AddressScreenComposables cancelOrderPrompt = new AddressScreenComposables(16);
    public static final AddressScreenComposables genericErrorText = new AddressScreenComposables(17);
    /**
     * Selects the branch in invoke. The value 17, anything above it and any negative value all
     * fall to the default text.
     */
    public final int index;

    public AddressScreenComposables(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        // Every branch returns this value, whether it rendered or skipped.
        kotlin.Unit unit = Q2.q_2.a;
        // In every case: (flags & 3) == 2 means nothing changed, so the composer may skip the group.
        switch (index) {
            // Index 0 renders no content. When it is not skipping, it simply returns, which leaves
            // an empty group.
            case 0: {
                Composer composer = (Composer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Every text branch passes only its string and the composer and keeps the same
                    // trailing ints, so the text branches differ only in the string shown.
                    I.a4.b("В течение 2 часов", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    I.a4.b("Есть товар под заказ", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds the back arrow vector once and caches it.
                    ImageVector arrowBack = B2.a_2.c;
                    // A non-null value in B2.a_2.c skips the whole build, whether it comes from an
                    // earlier call or was set elsewhere. Edits to the path below therefore take
                    // effect only while that field is still null.
                    if (arrowBack == null) {
                        // The name string and numeric arguments go to k0.e_2.create unchanged, and
                        // the returned builder collects the single path added below.
                        ImageVector.Builder builder = k0.e_2.create("Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int pathFillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                        SolidColor fill = e0.V_2.create(e0.v_2.b);
                        // Each call on path appends one node to its list path.d in call order. The
                        // sequence from here through e() is the outline, and reordering it changes
                        // the shape.
                        L.m0_2 path = new L.m0_2(2);
                        path.k(20.0F, 11.0F);
                        path.g(7.83F);
                        path.j(5.59F, -5.59F);
                        path.i(12.0F, 4.0F);
                        path.j(-8.0F, 8.0F);
                        path.j(8.0F, 8.0F);
                        path.j(1.41F, -1.41F);
                        path.i(7.83F, 13.0F);
                        path.g(20.0F);
                        path.p(-2.0F);
                        path.e();
                        // k0.e_2.a attaches the node list with the solid fill from e0.V_2.create,
                        // and only then does build() produce the vector. A node added after this
                        // line would be left out.
                        k0.e_2.a(builder, path.d, fill);
                        arrowBack = builder.build();
                        // Storing the result lets later invocations go straight to the icon call.
                        B2.a_2.c = arrowBack;
                    }
                    I.M0_2.b(arrowBack, "Назад", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    I.a4.b("Имя", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    I.a4.b("Введите адрес…", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Indices 6 and 13 make exactly the same call, with the vector from E3.d_2.D()
                    // and the same string, so they render identically. Index 8 uses that vector
                    // with a longer string.
                    I.M0_2.b(E3.d_2.D(), "Сохранить", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Indices 5, 7 and 12 render the same placeholder text. Editing one of these
                    // branches leaves the other two unchanged.
                    I.a4.b("Введите адрес…", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    I.M0_2.b(E3.d_2.D(), "Сохранить изменения", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only this branch takes its vector from E3.l_2.v().
                    I.M0_2.b(E3.l_2.v(), "Отмена", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds the edit (pencil) vector once and caches it.
                    ImageVector editVector = f3.a_2.d;
                    // As with the back arrow, a non-null f3.a_2.d skips the build, so path edits
                    // apply only while that field is null.
                    if (editVector == null) {
                        ImageVector.Builder builder = k0.e_2.create("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int pathFillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                        SolidColor fill = e0.V_2.create(e0.v_2.b);
                        L.m0_2 path = new L.m0_2(2);
                        path.k(3.0F, 17.25F);
                        // This node is added straight to path.d instead of through a helper. It
                        // lands between the steps before and after it because nodes is the same
                        // list that the helpers append to.
                        PathNode.VerticalTo node = new PathNode.VerticalTo(21.0F);
                        ArrayList nodes = path.d;
                        nodes.add(node);
                        path.h(3.75F);
                        path.i(17.81F, 9.94F);
                        path.j(-3.75F, -3.75F);
                        path.i(3.0F, 17.25F);
                        path.e();
                        path.k(20.71F, 7.04F);
                        path.f(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        path.j(-2.34F, -2.34F);
                        path.f(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                        path.j(-1.83F, 1.83F);
                        path.j(3.75F, 3.75F);
                        path.j(1.83F, -1.83F);
                        path.e();
                        // Passing nodes here is the same as passing path.d, so the directly added
                        // node and the helper-made nodes go in together, in the order they were
                        // added.
                        k0.e_2.a(builder, nodes, fill);
                        editVector = builder.build();
                        f3.a_2.d = editVector;
                    }
                    I.M0_2.b(editVector, "Редактировать адрес", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This vector comes from the Material icons library's Delete icon rather than
                    // from a hand-built path, so no local cache is involved.
                    I.M0_2.b(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Удалить адрес", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    I.a4.b("Введите адрес…", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    I.M0_2.b(E3.d_2.D(), "Сохранить", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    I.a4.b("Номер телефона", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Index 15 shows a literal format pattern, not a date. Nothing here formats or
                    // checks input.
                    I.a4.b("YYYY-MM-DD", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    I.a4.b("Отменить заказ?", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            // Because default catches every unmatched index, a new case must be added above it.
            // Otherwise the new constant renders this text.
            default: {
                Composer composer = (Composer) composerObj;
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    I.a4.b("Мы сразу сообщим об этом менеджеру.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
        }
    }
}
