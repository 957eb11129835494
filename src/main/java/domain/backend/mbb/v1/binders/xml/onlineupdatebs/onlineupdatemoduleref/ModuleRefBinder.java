package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatemoduleref;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatecommontypes.FileSizesBinder;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatemodule.ModuleBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.Module;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref.ModuleRef;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a ModuleRef element, which holds at most one effective module and one fileSizes child.
 * Child elements are matched by local name only.
 */
public class ModuleRefBinder implements IModelBinder 
{


	/**
	 * The constructor of this class.
	 */
	public ModuleRefBinder()
	{
		super();
	}


    /**
     * Bind the given <code>bindingContext</code> to an instance of <code>
     * ModuleRef</code>.
     *
     * @param  bindingContext the values to bind.
     * @return an instance of <code>ModuleRef</code> containing the values from <code>bindingContext</code>.
     * @throws BinderException when an error occurs while trying to create an instance of
     * the <code>ModuleRef</code> class filled up with values from
     * the <code>bindingContext</code>.
     */
	public Object parse(BindingContext bindingContext) throws BinderException 
	{
		// Parser and I/O failures, including number parsing errors from child binders, are logged
		// and wrapped in BinderException.
		try 
		{
			/* Initialize the parser */
	        XmlBindingContext context = (XmlBindingContext) bindingContext;
	        // This parser is shared with ModuleBinder and FileSizesBinder, and each must stop on
	        // its own end tag.
	        KXmlParser parser = context.parser;
	        parser.setFeature(
	            "http://xmlpull.org/v1/doc/features.html#process-namespaces", 
	            true
	        );
			
            /* Create a new ModuleRef instance */
            ModuleRef model;
            model = new ModuleRef();
	
		
            /* Enter the ModuleRef root element (STEP 1); child elements
             * are bound with a shared context in the module ref namespace */
            XmlBindingContext nextContext = new XmlBindingContext(
                parser, null,
                "http://www.vw.com/mbb/onlineUpdateModuleRef",
                parser.getName()
            );
            // Checks the expected start tag before reading. A different element or namespace makes
            // binding fail.
            parser.require(
                XmlPullParser.START_TAG, 
                context.namespace, 
                context.name
            );    		

			/* STEP 2 (handle attributes) can be omitted when 
			 * no attributes are defined for the ModuleRef. */
            

			/* STEP 3 (handle child elements) */
			int eventType = 0;
			boolean done = false;
			boolean isEmpty = false;
			String text = "";
			
			// An empty <moduleRef/> yields END_TAG on the first next(), which leaves both module
			// and fileSizes unset.
			isEmpty = parser.isEmptyElementTag();
			// The loop exits on the first END_TAG at this level, because nested end tags are
			// consumed by the child binders or by skipSubTree().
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
			                // ModuleBinder reads the module element through the shared
			                // nextContext, whose name was just set to "module".
			                IModelBinder childBinder = new ModuleBinder();
			                Object childModel = childBinder.parse(nextContext);
			                
		                	/* Store the child model */
			                if(childModel == null)
			                {
			                    // Unlike the string fields in ModuleBinder, a null child here is
			                    // stored as null, not replaced with a default object.
			                    model.setModule((Module) null);                        
			                }
			                else
			                {
			                    // If module appears more than once, the last occurrence wins.
			                    model.setModule((Module) childModel);
			                }
			                
			                /* Continue processing new elements */
			                break;	                
			            }
			            else
			            /* Parse the fileSizes element which is of type FileSizes */
			            if("fileSizes".equals(parser.getName()))
			            {
			                // FileSizesBinder consumes the element through its end tag before this
			                // loop continues.
			                IModelBinder childBinder = new FileSizesBinder();
			                Object childModel = childBinder.parse(nextContext);
			                
		                	/* Store the child model */
			                if(childModel == null)
			                {
			                    // A null result is stored as null. A repeated fileSizes element
			                    // replaces the earlier one.
			                    model.setFileSizes((FileSizes) null);                        
			                }
			                else
			                {
			                    model.setFileSizes((FileSizes) childModel);
			                }
			                
			                /* Continue processing new elements */
			                break;	                
			            }
			            else
			            
			            /* If the element doesn't match any of the earlier processed
			             * elements, then we ignore its content and log it */
			            
			            {
			                String unknownElementName = parser.getName();
	                    	// The unknown subtree is skipped completely, so its end tags cannot
	                    	// close this element by mistake.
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

			// The result is also stored in the caller's context for access after parse returns.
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
