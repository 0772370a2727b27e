/*
 * Callback that receives each Notification through notificationArrived.
 */
package unnamed;

import java.util.EventListener;

public interface NotificationListener extends EventListener {

    void notificationArrived(Notification notification);
}
