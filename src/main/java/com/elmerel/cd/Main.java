package com.elmerel.cd;

import com.elmerel.cd.configurator.CdConfigurator;
import com.elmerel.cd.gui.apphomepage.ApplicationHomepagePanel;
import com.elmerel.cd.gui.homepage.HomepagePanel;
import com.elmerel.cd.plaf.PlafLoader;
import com.elmerel.message.Broadcaster;
import com.elmerel.message.Message;
import com.elmerel.message.MessageListener;
import com.elmerel.message.cd.gui.homepage.HideHomepageRequest;

import java.awt.Frame;

import javax.swing.JFrame;

/**
 * Starts the program: shows the library homepage, or the application homepage when started with
 * the argument "app", in a frame that the homepage's Close button closes.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        PlafLoader.install(PlafLoader.DEFAULT_PLAF_FILE);
        final JFrame frame = new JFrame(CdConfigurator.getInstance().getProductName());
        // Only an exact first argument "app" picks the application homepage; no argument or any
        // other one shows the library homepage.
        boolean app = args.length > 0 && args[0].equals("app");
        frame.getContentPane().add(app ? new ApplicationHomepagePanel() : new HomepagePanel());
        // The homepage panels ask to close by broadcasting HideHomepageRequest, so the frame's
        // fate is decided here rather than by its own button.
        Broadcaster.get().registerListener(HideHomepageRequest.class, new MessageListener() {
            public void handleMessage(Message msg) {
                // Also the hidden frames the panels made as dialog owners, so the program can end.
                for (Frame each : Frame.getFrames()) {
                    each.dispose();
                }
            }
        });
        // With EXIT_ON_CLOSE, closing would end the whole JVM, including one running MainTest.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setSize(1000, 740);
        // null centres the frame on the screen.
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }
}
