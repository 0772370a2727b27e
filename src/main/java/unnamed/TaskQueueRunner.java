package unnamed;

import java.util.LinkedList;
import java.util.List;

// runs queued tasks one after another, first come first served
final class TaskQueueRunner 
    implements Runnable
{  
    private final Object lock = new Object();
    private final List tasks = new LinkedList();

    TaskQueueRunner() {
    }
    
    // takes the queued runnables and runs them until the thread is interrupted
    public final void run() {
        // The loop ends either when the interrupt flag is seen here or when wait throws.
        while(Thread.interrupted() == false) {
            try {
                Runnable task;
                // waits for a task and takes it off the queue while holding the lock
                synchronized(this.lock) {
                    if(this.tasks.size() == 0)
                        this.lock.wait();
                    task = (Runnable)this.tasks.get(0);
                    this.tasks.remove(0);
                }
                // The task runs outside the lock, so enqueue is not blocked while it runs. A
                // task's exception is printed and the loop continues.
                task.run();
            }
            catch(InterruptedException e) {
                // Tasks still queued are left unrun.
                break;
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    // adds a runnable to the queue and wakes up the runner
    public final void enqueue(Runnable task) {
        synchronized(this.lock) {
            this.tasks.add(task);
            this.lock.notifyAll();
        }
    }
}
