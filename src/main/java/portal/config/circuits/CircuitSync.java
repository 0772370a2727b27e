/*
 * Keeps the circuit entity table consistent when modules are added or removed. Each event first
 * collects the row indexes to refresh, then rewrites the matching connectable columns through the
 * CircuitResolver held by the context publisher, then refreshes only those rows. All of this runs
 * inside a BatchUpdate, and rows are collected before propagate runs, because collection matches
 * the old context ids. Separately, a Dispatcher listens to the table, the context and the resolver
 * and runs RefreshAction on change. The status and listener methods delegate to that dispatcher.
 */
package portal.config.circuits;

import java.util.HashSet;
import java.util.Set;

import portal.publishers.Dispatcher;
import portal.publishers.Entity;
import portal.publishers.EntityTable;
import portal.publishers.Publisher;
import portal.publishers.RowEntity;
import portal.publishers.Source;
import portal.publishers.Status;
import portal.publishers.TableUpdates;

import unnamed.ModuleResolver;
import unnamed.ModuleInfo;
import unnamed.Command;
import unnamed.BatchUpdate;
import unnamed.ModuleChangeListener;
import unnamed.Ints;

import wmt.common.framework.ContextId;

/**
 * This class acts as a pipe line into ensuring that models in the 
 * system are updated when new ports or module changes occur.
 * 
 */
public final class CircuitSync implements ModuleChangeListener
{
    private final EntityTable table;
    private final ModuleResolver resolver;
    private final Publisher context;
    
    
    /**
     * Package-visible so RefreshAction can publish through it and invalidate it.
     */
    final Dispatcher dispatcher = new Dispatcher();
    
    
    public CircuitSync(EntityTable table, Publisher context, ModuleResolver resolver)
    {
        this.table = table;
        this.context = context;
        this.resolver = resolver;
        // context must also be a Source, or this cast throws in the constructor.
        dispatcher.listen( 
            new Source[]{
            		this.table,
                    (Source) this.context,
                    this.resolver
            }, 
            new RefreshAction(this)
        );
        
    }
    

    /**
     * If the deleted module still resolves, or the remaining module resolves and is not owned by
     * the deleted one, rows touching the updated module are only refreshed. Otherwise,
     * connectables on the updated module are re-resolved onto the deleted module's id. With an
     * empty id there, uni rows are collected and left unchanged.
     */
    public void moduleRemoved(final ContextId deltedModule, 
                   final ContextId updatedModule, 
                   final ContextId remainingModule)
    {
        // The finally block ends the batch even when collection or propagation throws, so begin
        // and end always pair up.
        BatchUpdate.begin();
        try
        {
            
            Set updatedIndexes = new HashSet();
            
            ModuleInfo remaining;
            if(this.resolver.lookup(deltedModule).isPresent() || 
               ((remaining = this.resolver.lookup(remainingModule)).isPresent() &&
                remaining.getOwner()!=deltedModule))
            {
                collectByType(updatedIndexes, null, updatedModule);
            }
            else
            {
                propagate(updatedModule, 
                          deltedModule, updatedIndexes);
            }
           
            // Rows touching the remaining module are refreshed in either branch.
            collectByType(updatedIndexes, null, remainingModule);
            
            
            TableUpdates.refreshRows(table, updatedIndexes);
        }
        finally
        {
            BatchUpdate.end();
        }
    }

    
    public void moduleAdded(final ContextId newModule, 
            	   ContextId oldModule, 
            	   ContextId parentModule, 
            	   final ContextId contextModule)
    {
        BatchUpdate.begin();
        Set indexes = new HashSet();
        try
        {
        	// When the context equals the old module, the roles shift. Example: new N, old C,
        	// parent P, context C gives old P and parent C, so both P and C rows are collected.
        	if(contextModule == oldModule)
        	{
        		oldModule = parentModule;
        		parentModule = contextModule;
        	}
        	
        	//collects rows to be refreshed 
	        collectByType(indexes, null, oldModule);
	        collectByType(indexes, null, parentModule);
	        // Rows on the new module are collected only when the first pair found on it is LINKED
	        // or SHARED. collectByModule adds rows whose pairs all lie on the new module.
	        collectByType(indexes, PortType.LINKED, newModule);
	        collectByType(indexes, PortType.SHARED, newModule);
	        collectByModule(indexes, newModule);
	                        
	        // Needs to be done after we decide which
	        // rows need to be updated.
	        propagate(newModule, oldModule, (Set)null);
	        
        
	        // Now update the table
        
	        TableUpdates.refreshRows(table, indexes);
        }
        finally
        {
            BatchUpdate.end();
        }
    }

    
    /**
     * Walks every row and swaps each connectable whose context id is oldContext for the one the
     * resolver finds on newContext. An empty newContext asks for an UNASSIGNED sub-port. Otherwise
     * the current sub-port is kept, with unassigned turned into DEFAULT. When indexes is non-null
     * and newContext is empty, uni rows are only collected and not rewritten.
     */
    private void propagate(ContextId oldContext, ContextId newContext, Set indexes)
    {
        for(int index = 0;
	        index<table.getRowCount();
	        index++)
        {
            Entity entity = 
                new RowEntity(
                        this.table, index);
            
            
            // If we have a delete and the remote is uni,
            // then mark the entry for deletion
            if(indexes!=null &&
               newContext.isEmpty() &&
               ((Boolean)table.getValueAt(index, CircuitPlanner.uniKey)))
            {
                indexes.add(Ints.box(index));
            }
            else
            {

    	        for(ConnectablePair cpair : CircuitColumns.connectablePairs)
    	        {
    	            // Get port info
	                BundleConnectable connectable =
	                    (BundleConnectable)entity.get(cpair.connectableKey);
	                
                    
                    // Context ids are compared by identity, so only the exact instance passed in
                    // matches.
                    if(connectable.getContextId()==oldContext)
                    {
                        PortType st = 
                            newContext.isEmpty()?
                            		PortType.UNASSIGNED:
                            			((BundleConnectable)entity.get(cpair.connectableKey)).getSubConnectable();
                        
                        
                        if(!newContext.isEmpty() &&
                           st.isUnassigned())
                        {
                            st  = PortType.DEFAULT;
                        }
                            
                        // The resolver is read from the context publisher for each match; its
                        // value must be a CircuitResolver or the cast fails.
                        CircuitResolver cx = (CircuitResolver)this.context.getValue();
                                
						entity.set(
		                        cpair.connectableKey, 
		                        cx.findConnectable(
		                                newContext,
		                                connectable.getCircuitType(), 
		                                st
		                        )
		                );
                    }
    	        }
            }
        }
    }

    /**
     * Adds each row whose first matching pair, in connectablePairs order, lies on any given
     * module. That pair alone decides: with a null stype any match counts, otherwise its sub-port
     * must equal stype. Example: local LINKED and remote SHARED on module M, with stype SHARED, is
     * not collected.
     */
    private void collectByType(Set indexes, PortType stype, ContextId ... newContext)
    {
        for(int index = table.getRowCount()-1;
	        index>=0;
	        index--)
        {
            Entity entity = new RowEntity(table, index);
            
            boolean found = false;
            
            // The first port on any of the given modules decides the row
            pairs:
            for(ConnectablePair cpair : CircuitColumns.connectablePairs)
	        {
                for(ContextId module : newContext)
                {
                    // Get port info
                    BundleConnectable suturProto =
                        (BundleConnectable)entity.get(cpair.connectableKey);
                    
                    if(suturProto.getContextId()==module)
    		        {
                        found = stype==null || stype.equals(suturProto.getSubConnectable());
                        break pairs;
    		        }
                }
	        }
            
            if(found)
            {
                indexes.add(Ints.box(index));
            }
        }
    }
    
    /**
     * Adds a row only when every connectable pair is on the given module; the first mismatch
     * rejects the row.
     */
    private void collectByModule(Set indexes, ContextId module)
    {
        for(int index = table.getRowCount()-1;
	         index>=0;
	         index--)
        {
            Entity entity = new RowEntity(table, index);
            
            boolean found = true;
            
            for(ConnectablePair cpair : CircuitColumns.connectablePairs)
	        {
                // Get port info
                BundleConnectable suturProto =
                    (BundleConnectable)entity.get(cpair.connectableKey);
                
                if(suturProto.getContextId()!=module)
		        {
                    found = false;
                    break;
		        }
	        }
            
            if(found)
            {
                indexes.add(Ints.box(index));
            }
        }
    }





	public Status getStatus()
	{
		return dispatcher.getStatus();
	}


	public boolean isReady() 
	{
		return dispatcher.isReady();
	}


	/**
	 * Always false, whatever the dispatcher's state.
	 */
	public boolean isDirty() 
	{
		return false;
	}


	public void addListener(Command cmd) 
	{
		dispatcher.addListener(cmd);
	}


	public boolean isDisposed() 
	{
		return dispatcher.isDisposed();
	}


	public void removeListener(Command cmd) 
	{
		dispatcher.removeListener(cmd);
	}


	/**
	 * Changes other than an add or a remove refresh no rows here.
	 */
	public void moduleChanged(ContextId module) 
	{
		
		
	}
}
