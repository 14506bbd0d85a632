/*
 * Composable bodies built around one navigation controller, with mode picking what is drawn. Mode
 * 0 hands the controller and a remembered AppEventHandler builder to u.n_2.b. Mode 1 draws through
 * I.g1_2.i, using a remembered LoginNavCallback as the click action and
 * ComposableLambdas.iconButtonContent as the content. Mode 2 wraps a mode-1 instance of this class
 * and passes it with ComposableLambdas.titleContent to I.y_2.b. Each mode skips its whole body
 * when Compose allows it.
 */
package app.ui;

public final class ContentHostComposable implements d3.e_2 {

    public final int mode;
    public final androidx.navigation.NavHostController session;

    public ContentHostComposable(androidx.navigation.NavHostController session, int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override
    public final Object invoke(Object button, Object icon) {
        switch(this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)button;
                // The low two bits of the changed value decide skipping: 2 & 3 = 2 skips while the
                // composer allows skipping, while values such as 3 or 0 run the body.
                if((((Number)icon).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    composer.startReplaceGroup(-42360331);
                    androidx.navigation.NavHostController controller = this.session;
                    // The builder is rebuilt only when the controller instance differs from the
                    // last one seen or the slot still holds L.l_2.a, so recompositions with the
                    // same controller reuse one object.
                    boolean changed = composer.changedInstance(controller);
                    Object remembered = composer.rememberedValue();
                    if(changed || remembered == L.l_2.a) {
                        remembered = new AppEventHandler(2, controller);
                        composer.updateRememberedValue(remembered);
                    }

                    kotlin.jvm.functions.Function1 builder = (kotlin.jvm.functions.Function1)remembered;
                    composer.endReplaceGroup();
                    u.n_2.b(this.session, null, null, null, null, null, null, builder, composer, 48);
                }

                return Q2.q_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)button;
                if((((Number)icon).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Same remember rule as mode 0, kept under its own group key so the click
                    // action is cached separately from the mode-0 builder.
                    composer.startReplaceGroup(-267964789);
                    androidx.navigation.NavHostController controller = this.session;
                    boolean changed = composer.changedInstance(controller);
                    Object remembered = composer.rememberedValue();
                    if(changed || remembered == L.l_2.a) {
                        remembered = new LoginNavCallback(controller, 2);
                        composer.updateRememberedValue(remembered);
                    }

                    d3.a_2 onClick = (d3.a_2)remembered;
                    composer.endReplaceGroup();
                    I.g1_2.i(onClick, null, false, null, ComposableLambdas.iconButtonContent, composer, 196608);
                }

                return Q2.q_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)button;
                if((((Number)icon).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The mode-1 instance is wrapped with key 14210560 through T.b_2.c and becomes
                    // the third argument of I.y_2.b, after the title content.
                    I.y_2.b(ComposableLambdas.titleContent, null, T.b_2.c(14210560, new ContentHostComposable(this.session, 1), composer), null, 0.0f, null, null, composer, 390, 250);
                }

                return Q2.q_2.a;
            }
        }
    }
}
