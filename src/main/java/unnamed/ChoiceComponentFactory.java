/*
 * Creates a ChoiceComponent carrying the given name and choice key.
 */
package unnamed;

final class ChoiceComponentFactory extends ComponentFactory{

	public final NamedComponent createComponent( String name, int choiceKey ){
		
		return( new ChoiceComponent( name, choiceKey ) );
		
	}
	
}
