package portal.config.ethernet.gev3;

final class DeferredCloseTask implements Runnable {

   private MinSizeLayout owner;

   DeferredCloseTask(MinSizeLayout owner) {

      this.owner = owner;
   }

   /**
    * Places the popup again for its new size, if it is still shown when this runs.
    */
   public void run() {

      if (this.owner.owner.isPopupVisible()) {
         this.owner.owner.positionPopup();
      }
   }
}
