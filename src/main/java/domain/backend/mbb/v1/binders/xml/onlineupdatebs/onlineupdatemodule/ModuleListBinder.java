package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatemodule;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.Module;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.ModuleList;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a ModuleList element by collecting each module child, through ModuleBinder, in document
 * order. Any other child is skipped and logged.
 */
public class ModuleListBinder implements IModelBinder 
{


	/**
	 * The constructor of this class.
	 */
	public ModuleListBinder()
	{
		super();
	}


    /**
     * Bind the given <code>bindingContext</code> to an instance of <code>
     * ModuleList</code>.
     *
     * @param  bindingContext the values to bind.
     * @return an instance of <code>ModuleList</code> containing the values from <code>bindingContext</code>.
     * @throws BinderException when an error occurs while trying to create an instance of
     * the <code>ModuleList</code> class filled up with values from
     * the <code>bindingContext</code>.
     */
	public Object parse(BindingContext bindingContext) throws BinderException 
	{
		try 
		{
			/* Initialize the parser */
	        XmlBindingContext context = (XmlBindingContext) bindingContext;
	        // This parser is shared with ModuleBinder, which must leave it on each module's end
	        // tag so this loop resumes at the next sibling.
	        KXmlParser parser = context.parser;
	        parser.setFeature(
	            "http://xmlpull.org/v1/doc/features.html#process-namespaces", 
	            true
	        );
			
            /* Create a new ModuleList instance */
            ModuleList model;
            model = new ModuleList();
	
		
            /* Enter the ModuleList root element (STEP 1); child elements
             * are bound with a shared context in the module namespace */
            XmlBindingContext nextContext = new XmlBindingContext(
                parser, null,
                "http://www.vw.com/mbb/onlineUpdateModule",
                parser.getName()
            );
            // Checks that the current event is the start tag named by the caller's context. A
            // mismatch throws before any children are read.
            parser.require(
                XmlPullParser.START_TAG, 
                context.namespace, 
                context.name
            );    		

			/* STEP 2 (handle attributes) can be omitted when 
			 * no attributes are defined for the ModuleList. */
            

			/* STEP 3 (handle child elements) */
			int eventType = 0;
			boolean done = false;
			boolean isEmpty = false;
			String text = "";
			
			// For <moduleList/> the first next() returns END_TAG, and the module list is left
			// unset rather than empty.
			isEmpty = parser.isEmptyElementTag();
			// The loop ends on the first END_TAG it sees, which belongs to this element because
			// children are fully consumed by their binders or by skipSubTree().
			while(!done) 
			{
				eventType = parser.next();
				text = parser.getText();
				switch(eventType) 
				{
					case XmlPullParser.START_TAG:  
					{
						/* Pass the name of the current XML element
						 * along to the child binders */
						nextContext.name = parser.getName();

						/* Check for the 'type' attribute to allow us
						 * to determine the real type of this element */
						String typeName = parser.getAttributeValue(
								"http://www.w3.org/2001/XMLSchema-instance",
								"type");
						if(typeName != null) 
						{
							int index;
							if((index=typeName.indexOf(':')) > -1) 
							{
								typeName = typeName.substring(index+1);
							}
						}
						
						
			            /* Parse the module element which is of type Module */
			            if("module".equals(parser.getName()))
			            {
			                // The same nextContext, renamed per child, is reused for every module,
			                // so ModuleBinder checks its start tag against the current element
			                // name.
			                IModelBinder childBinder = new ModuleBinder();
			                Object childModel = childBinder.parse(nextContext);
			                
		                	/* Add this model to the list of child models */
		                	if(model.getModule() == null)
		                	{
		                	    // The list is created only when the first module is found. With
		                	    // zero modules getModule() keeps whatever value the ModuleList
		                	    // constructor gives it.
		                	    model.setModule(new ArrayList<>());
		                	}
		                	// Duplicates are kept, and order follows the document.
		                	model.getModule().add((Module) childModel);
			                
			                /* Continue processing new elements */
			                break;	                
			            }
			            else
			            
			            /* If the element doesn't match any of the earlier processed
			             * elements, then we ignore its content and log it */
			            
			            {
			                String unknownElementName = parser.getName();
	                    	// The whole unknown subtree is consumed, so its nested end tags cannot
	                    	// end this loop.
	                    	parser.skipSubTree();
			                Log.d(
			                    getClass().getName(),
			                    new StringBuffer().append(
			                        "Unknown element: "
			                    ).append(
			                        unknownElementName
			                    ).toString()
			                );
		                    break;
			            }
					}
		
					case XmlPullParser.TEXT: {
						break;
					}
         
					case XmlPullParser.COMMENT: {
						break;
					}
		
					case XmlPullParser.END_TAG: {
						done = true;
						break;
					}
		
				}
			}
			
			/* STEP 4 (end root element) */
			
            parser.require(
                XmlPullParser.END_TAG, 
                context.namespace, 
                context.name
            );

			// The bound list is also stored in the caller's context.
			context.model = model;
			return model;


		} 
		catch(NumberFormatException e) 
		{
			Log.e(
				getClass().getName(),
				"Error while trying to parse string into a number", 
				e
			);
			throw new BinderException(e.getMessage(), e);
		} 
		catch(IOException ex) 
		{
			Log.e(
				getClass().getName(),
				"I/O error while binding",
				ex
			);
			throw new BinderException(ex.getMessage(), ex);
		} 
		catch(XmlPullParserException e) 
		{
			Log.e(
				getClass().getName(),
				"Failed to parse XML input", 
				e
			);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
