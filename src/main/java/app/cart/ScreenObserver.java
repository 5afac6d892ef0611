package app.cart;

// One class serves several observers; type tells them apart, and each forwards the value to callback.
public final class ScreenObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final of.l_2 callback;

    /**
     * Arguments come as callback then type, the reverse of the field order.
     */
    public ScreenObserver(of.l_2 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        of.l_2 function1 = this.callback;
        // Editing one case changes only observers created with that type, so a new type needs no
        // new case unless it must behave differently.
        switch (type) {
            case 0:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 1:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 2:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 3:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 4:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 5:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 6:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 7:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 8:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 9:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 10:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 11:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 12:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 13:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 14:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 15:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 16:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 17:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 18:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 19:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 20:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 21:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 22:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 23:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 24:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 25:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 26:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            case 27:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
            // Negative types and types above 27 take this branch and behave the same as listed
            // ones.
            default:
                pf.i_2.f("$tmp0", function1);
                function1.i(obj);
                break;
        }
    }
}
