package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatemoduleref;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref.ModuleRef;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref.ModuleRefList;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a ModuleRefList element by collecting each moduleRef child, through ModuleRefBinder, in
 * document order. Unknown children are skipped and logged.
 */
public class ModuleRefListBinder implements IModelBinder 
{


	/**
	 * The constructor of this class.
	 */
	public ModuleRefListBinder()
	{
		super();
	}


    /**
     * Bind the given <code>bindingContext</code> to an instance of <code>
     * ModuleRefList</code>.
     *
     * @param  bindingContext the values to bind.
     * @return an instance of <code>ModuleRefList</code> containing the values from <code>bindingContext</code>.
     * @throws BinderException when an error occurs while trying to create an instance of
     * the <code>ModuleRefList</code> class filled up with values from
     * the <code>bindingContext</code>.
     */
	public Object parse(BindingContext bindingContext) throws BinderException 
	{
		try 
		{
			/* Initialize the parser */
	        XmlBindingContext context = (XmlBindingContext) bindingContext;
	        // This parser is shared with ModuleRefBinder, which must leave it on each moduleRef's
	        // end tag.
	        KXmlParser parser = context.parser;
	        parser.setFeature(
	            "http://xmlpull.org/v1/doc/features.html#process-namespaces", 
	            true
	        );
			
            /* Create a new ModuleRefList instance */
            ModuleRefList model;
            model = new ModuleRefList();
	
		
            /* Enter the ModuleRefList root element (STEP 1); child elements
             * are bound with a shared context in the module ref namespace */
            XmlBindingContext nextContext = new XmlBindingContext(
                parser, null,
                "http://www.vw.com/mbb/onlineUpdateModuleRef",
                parser.getName()
            );
            // Checks the expected start tag from the caller's context. Any mismatch throws before
            // children are read.
            parser.require(
                XmlPullParser.START_TAG, 
                context.namespace, 
                context.name
            );    		

			/* STEP 2 (handle attributes) can be omitted when 
			 * no attributes are defined for the ModuleRefList. */
            

			/* STEP 3 (handle child elements) */
			int eventType = 0;
			boolean done = false;
			boolean isEmpty = false;
			String text = "";
			
			// For an empty <moduleRefList/> the first next() is END_TAG, and the moduleRef list is
			// never created.
			isEmpty = parser.isEmptyElementTag();
			// The first END_TAG ends the loop. It belongs to this element because children consume
			// their own end tags.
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
						
						
			            /* Parse the moduleRef element which is of type ModuleRef */
			            if("moduleRef".equals(parser.getName()))
			            {
			                // A new ModuleRefBinder runs for each moduleRef and reads it through
			                // the shared, renamed nextContext.
			                IModelBinder childBinder = new ModuleRefBinder();
			                Object childModel = childBinder.parse(nextContext);
			                
		                	/* Add this model to the list of child models */
		                	if(model.getModuleRef() == null)
		                	{
		                	    // The list is created lazily on the first moduleRef. With none,
		                	    // getModuleRef() keeps whatever value the ModuleRefList
		                	    // constructor gives it.
		                	    model.setModuleRef(new ArrayList<>());
		                	}
		                	// Entries keep document order, and duplicates are not removed.
		                	model.getModuleRef().add((ModuleRef) childModel);
			                
			                /* Continue processing new elements */
			                break;	                
			            }
			            else
			            
			            /* If the element doesn't match any of the earlier processed
			             * elements, then we ignore its content and log it */
			            
			            {
			                String unknownElementName = parser.getName();
	                    	// The unknown subtree is skipped whole, so its nested end tags cannot
	                    	// end this loop early.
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

			// The list is also stored in the caller's context.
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
