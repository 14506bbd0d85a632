package app.ui;

import android.content.Context;
import android.view.View;

import java.util.Iterator;
import java.util.List;

/**
 * Disposal callback in which each $r8$classId undoes one registration. f$0 and f$1 must hold the
 * types cast in that branch.
 */
public final class DisposeAction implements L.G {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public DisposeAction(int classId, Object obj, Object obj2) {
        this.$r8$classId = classId;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // L.G
    public final void a() {
        switch (this.$r8$classId) {
            case 0:
                ((androidx.lifecycle.w_2) this.f$0).f().g((ScreenLifecycleObserver) this.f$1);
                break;
            case 1:
                l.K_2 dispatcher = (l.K_2) this.f$0;
                l.H_2 callback = (l.H_2) this.f$1;
                dispatcher.a.n(callback);
                break;
            case 2:
                ((l.w0_2) this.f$0).j.remove((l.w0_2) this.f$1);
                break;
            case 3:
                l.w0_2 owner = (l.w0_2) this.f$0;
                l.q0_2 entry = (l.q0_2) this.f$1;
                owner.getClass();
                l.p0_2 current = (l.p0_2) entry.b.getValue();
                // When the entry holds no current value, there is nothing to remove.
                if (current != null) {
                    owner.i.remove(current.d);
                    break;
                }
                break;
            case 4:
                l.w0_2 rendererOwner = (l.w0_2) this.f$0;
                l.t0_2 renderer = (l.t0_2) this.f$1;
                rendererOwner.i.remove(renderer);
                break;
            case 5:
                r.a0_2 holder = (r.a0_2) this.f$0;
                View view = (View) this.f$1;
                // Reference count on the holder. The view's listeners are cleared only when it
                // reaches exactly zero, so each registration needs exactly one disposal.
                int count = holder.t - 1;
                holder.t = count;
                if (count == 0) {
                    int marker = e1.o_2.a;
                    e1.j_2.b(view, null);
                    e1.o_2.a(view, null);
                    view.removeOnAttachStateChangeListener(holder.u);
                    break;
                }
                break;
            case 6:
                ((u.T_2) this.f$0).c.add(this.f$1);
                break;
            case 7:
                ((Context) this.f$0).getApplicationContext().unregisterComponentCallbacks((x0.O_2) this.f$1);
                break;
            case 8:
                ((Context) this.f$0).getApplicationContext().unregisterComponentCallbacks((x0.P_2) this.f$1);
                break;
            case 9:
                ((x1.j_2) this.f$0).k.g((y1.l_2) this.f$1);
                break;
            case 10:
                L.W0_2 entries = (L.W0_2) this.f$0;
                // Iterates the list held at disposal time, not the one seen at registration.
                Iterator it = ((List) entries.getValue()).iterator();
                while (it.hasNext()) {
                    ((y1.i_2) this.f$1).b().b((x1.j_2) it.next());
                }
                break;
            case 11:
                L.a0_2 mutableState = (L.a0_2) this.f$0;
                q.m_2 interaction = (q.m_2) mutableState.getValue();
                // Acts only when an interaction is stored. It is wrapped and sent to the source if
                // one exists, and the state is cleared even without a source.
                if (interaction != null) {
                    q.l_2 followUp = new q.l_2(interaction);
                    q.k_2 source = (q.k_2) this.f$1;
                    if (source != null) {
                        source.c(followUp);
                    }
                    mutableState.setValue(null);
                    break;
                }
                break;
            default:
                ((z.x0_2) this.f$0).d.remove((d3.c_2) this.f$1);
                break;
        }
    }
}
