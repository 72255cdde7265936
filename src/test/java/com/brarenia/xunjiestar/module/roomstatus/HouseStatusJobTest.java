package com.brarenia.xunjiestar.module.roomstatus;

import static org.junit.Assert.assertTrue;

import com.brarenia.xunjiestar.AppState;
import com.brarenia.xunjiestar.Screens;
import com.brarenia.xunjiestar.SignIn;
import com.brarenia.xunjiestar.TestBackend;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The room-status board (tab P20000): the manager's main screen opens on it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
public class HouseStatusJobTest {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void reset() throws ReflectiveOperationException {
        AppState.reset();
    }

    @Test
    public void managerSeesTheBoard() throws Exception {
        System.setProperty("backend.stub.log", "true");
        SignIn.asUser("13800000001");
        Screens.waitIdle(2000);
        String text = Screens.show("house-status");
        for (android.view.View root : Screens.windows()) {
            androidx.recyclerview.widget.RecyclerView rv = root.findViewById(com.brarenia.xunjiestar.R.id.rv_room_list);
            if (rv != null) {
                System.out.println("RV " + rv.getWidth() + "x" + rv.getHeight() + " items=" + rv.getAdapter().getItemCount() + " children=" + rv.getChildCount());
                for (android.view.View p = rv; p != null && p.getParent() instanceof android.view.View; p = (android.view.View) p.getParent())
                    System.out.println("  " + p.getClass().getSimpleName() + " " + p.getWidth() + "x" + p.getHeight() + " vis=" + p.getVisibility());
            }
        }
        assertTrue(text, text.contains("A101"));
        Screens.click("A101");
        Screens.waitIdle(1500);
        Screens.show("sheet");
    }
}
