package app.ui;

/**
 * Composable lambda with three bodies. Modes 0 and 1 remember a callback keyed on session. The
 * default builds a title bar whose action content is mode 1.
 */
public final class ContentHostComposable implements d3.e_2 {

    public final int mode;
    public final x1.B_2 session;

    public ContentHostComposable(x1.B_2 session, int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override
    public final Object invoke(Object button, Object icon) {
        switch(this.mode) {
            case 0: {
                L.p_2 composer = (L.p_2)button;
                // The body is skipped only when the low two bits of the changed value equal 2 and
                // composer.B() is true.
                if((((Number)icon).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                }
                else {
                    composer.V(-42360331);
                    x1.B_2 controller = this.session;
                    boolean changed = composer.h(controller);
                    Object remembered = composer.K();
                    // A new handler is built when composer.h reports a different session or
                    // nothing is remembered yet. The callback therefore always captures the
                    // current session.
                    if(changed || remembered == L.l_2.a) {
                        remembered = new AppEventHandler(2, controller);
                        composer.f0(remembered);
                    }

                    d3.c_2 builder = (d3.c_2)remembered;
                    composer.p(false);
                    u.n_2.b(this.session, null, null, null, null, null, null, builder, composer, 48);
                }

                return Q2.q_2.a;
            }
            case 1: {
                L.p_2 composer = (L.p_2)button;
                if((((Number)icon).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                }
                else {
                    composer.V(-267964789);
                    x1.B_2 controller = this.session;
                    boolean changed = composer.h(controller);
                    Object remembered = composer.K();
                    // Same keying as mode 0, so onClick always targets the current session.
                    if(changed || remembered == L.l_2.a) {
                        remembered = new LoginNavCallback(controller, 2);
                        composer.f0(remembered);
                    }

                    d3.a_2 onClick = (d3.a_2)remembered;
                    composer.p(false);
                    I.g1_2.i(onClick, null, false, null, ComposableLambdas.iconButtonContent, composer, 196608);
                }

                return Q2.q_2.a;
            }
            default: {
                L.p_2 composer = (L.p_2)button;
                if((((Number)icon).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                }
                else {
                    // The nested instance reuses this session, so the title bar and its button act
                    // on one controller.
                    I.y_2.b(ComposableLambdas.titleContent, null, T.b_2.c(14210560, new ContentHostComposable(this.session, 1), composer), null, 0.0f, null, null, composer, 390, 250);
                }

                return Q2.q_2.a;
            }
        }
    }
}
