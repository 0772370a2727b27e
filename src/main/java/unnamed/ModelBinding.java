/*
 * Publishes a managed model as a read-only value and keeps a change subscription on it only while
 * it is active and has at least one listener. addListener, removeListener, pause and resume each
 * check both conditions and call subscribe or unsubscribe at the point where the pair turns on or
 * off. subscribe loads the model on demand, registers this object as its observer and starts the
 * loader with the update callback. modelChanged then passes each change on to the listener list.
 */
package unnamed;

import portal.publishers.ListenerList;
import portal.publishers.PublisherStatus;
import portal.publishers.ValuePublisher;
import wmt.common.framework.DataSet;
import wmt.common.framework.ManagedModel;
import wmt.common.framework.ModelObserver;
import wmt.common.framework.ModelService;
import wmt.common.framework.ModelState;

public final class ModelBinding
    implements Suspendable, ValuePublisher, ModelObserver
{
    public Object getValue()
    {
        return model;
    }

    public boolean hasValue()
    {
        return model != null;
    }

    public boolean isLoaded()
    {
        // Loaded means the loader is running and a model is held and valid, while hasValue only
        // needs a model.
        return binding.isRunning() && model != null &&
               model.isModelValid();
    }

    public boolean isIdle()
    {
        // Returns true when no listener is registered.
        return !listeners.hasListeners();
    }

    public boolean hasPendingUpdates()
    {
        return listeners.hasPendingUpdates();
    }

    public void setValue(Object value)
    {
        // Always throws, so callers can only read this publisher.
        throw new IllegalArgumentException("Not a supported operation");
    }

    public PublisherStatus getStatus()
    {
        return PublisherStatus.OK;
    }

    public String getDescription()
    {
        return config.key.getName().toString();
    }

    public void addListener(ChangeHandler listener)
    {
        // Only the first listener triggers subscribe, and only while active; later listeners join
        // the existing subscription.
        if (listeners.hasListeners())
        {
            listeners.add(listener);
        }
        else
        {
            listeners.add(listener);
            if (active)
            {
                subscribe();
            }
        }
    }

    public void removeListener(ChangeHandler listener)
    {
        listeners.remove(listener);
        // Unsubscribes when the last listener leaves while active; while paused there is no
        // subscription left to drop.
        if (!listeners.hasListeners() && active)
        {
            unsubscribe();
        }
    }

    public void pause()
    {
        // Clears active. When it was active with listeners, it unsubscribes; the listeners stay
        // registered.
        if (!active || !listeners.hasListeners())
        {
            active = false;
        }
        else
        {
            active = false;
            unsubscribe();
        }
    }

    public void resume()
    {
        // Subscribes only when coming back from a paused state with listeners waiting, so calling
        // resume twice does nothing more.
        if (active || !listeners.hasListeners())
        {
            active = true;
        }
        else
        {
            active = true;
            subscribe();
        }
    }

    public void modelChanged(ModelState newState)
    {
        listeners.fireChanged();
    }

    public Object[] getChildren()
    {
        return null;
    }

    private void loadModel()
    {
        // Returns early when the service is not valid or a model is already held, so a loaded
        // model is never replaced and a failed load is tried again on the next subscribe.
        if (!service.isModelValid() || model != null)
        {
            return;
        }
        try
        {
            DataSet dataSet = service.getDataSet(config.source);
            binding.load(
                    new ModelKey[] { config.key }, dataSet);
            // When the loader has no model for the key, model stays null and the binding counts as
            // unloaded.
            model = binding.getModels().get(config.key);
        }
        catch (IllegalArgumentException e)
        {
            // the model is not available, it stays unloaded
        }
    }

    private void subscribe()
    {
        if (!active)
        {
            return;
        }
        loadModel();
        if (model == null)
        {
            return;
        }
        // The loader may already be running, so it is stopped before start is called again with
        // the updater.
        if (binding.isRunning())
        {
            binding.stop();
        }

        // A failed load leaves model null, and nothing is subscribed.
        model.addModelChangeListener(this);
        binding.start(updater);
    }

    private void unsubscribe()
    {
        // Nothing to undo when no model was loaded. Otherwise the registered listeners are kept
        // for a later resume.
        if (model == null)
        {
            return;
        }
        else
        {
            model.removeModelChangeListener(this);
            binding.stop();
            return;
        }
    }

    public ModelBinding(ModelFactory loader, ModelService service, ModelConfig config)
    {
        listeners = new ListenerList();
        model = null;
        // Starts active, so the first addListener subscribes at once.
        active = true;
        updater = new BindingUpdater(this);
        this.service = service;
        this.config = config;
        binding = new ModelLoader(true, service, loader, config.options);
        // Loading early lets getValue and hasValue report a model before any listener subscribes.
        loadModel();
    }

    private final ModelLoader binding;
    ListenerList listeners;
    private ManagedModel model;
    private boolean active;
    private UpdateCallback updater;
    private final ModelService service;
    private final ModelConfig config;
}
