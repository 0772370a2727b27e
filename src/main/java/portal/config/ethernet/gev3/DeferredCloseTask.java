package portal.config.ethernet.gev3;

final class DeferredCloseTask implements Runnable {

   private MinSizeLayout owner;

   DeferredCloseTask(MinSizeLayout owner) {

      this.owner = owner;
   }

   /**
    * Closes the window only if shouldClose still agrees when this runs.
    */
   public void run() {

      if (EditorWindow.shouldClose(this.owner.owner)) {
         this.owner.owner.close();
      }
   }
}
