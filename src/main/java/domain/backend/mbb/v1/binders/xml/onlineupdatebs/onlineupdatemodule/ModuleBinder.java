package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatemodule;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.Module;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds one Module element from a pull parser that is already positioned on its start tag.
 * Recognised children are ecuRef, parent, name, hwi and swv, each read as a string. Any other
 * child is skipped and logged.
 */
public class ModuleBinder implements IModelBinder 
{


	/**
	 * The constructor of this class.
	 */
	public ModuleBinder()
	{
		super();
	}


    /**
     * Bind the given <code>bindingContext</code> to an instance of <code>
     * Module</code>.
     *
     * @param  bindingContext the values to bind.
     * @return an instance of <code>Module</code> containing the values from <code>bindingContext</code>.
     * @throws BinderException when an error occurs while trying to create an instance of
     * the <code>Module</code> class filled up with values from
     * the <code>bindingContext</code>.
     */
	public Object parse(BindingContext bindingContext) throws BinderException 
	{
		// Every parser or I/O failure is logged and rethrown as BinderException, so callers deal
		// with a single checked exception type.
		try 
		{
			/* Initialize the parser */
	        XmlBindingContext context = (XmlBindingContext) bindingContext;
	        // This parser is shared with the caller and with every child binder, so all of them
	        // advance the same stream position.
	        KXmlParser parser = context.parser;
	        parser.setFeature(
	            "http://xmlpull.org/v1/doc/features.html#process-namespaces", 
	            true
	        );
			
            /* Create a new Module instance */
            Module model;
            // A setter whose element never appears is never called, so that field keeps whatever
            // value the Module constructor gives it.
            model = new Module();
	
		
            /* Enter the Module root element (STEP 1); child elements
             * are bound with a shared context in the module namespace */
            XmlBindingContext nextContext = new XmlBindingContext(
                parser, null,
                "http://www.vw.com/mbb/onlineUpdateModule",
                parser.getName()
            );
            // Checks before any reading that the current event is the start tag the caller
            // expected. A mismatch throws XmlPullParserException, which becomes a BinderException.
            parser.require(
                XmlPullParser.START_TAG, 
                context.namespace, 
                context.name
            );    		

			/* STEP 2 (handle attributes) can be omitted when 
			 * no attributes are defined for the Module. */
            

			/* STEP 3 (handle child elements) */
			int eventType = 0;
			boolean done = false;
			boolean isEmpty = false;
			String text = "";
			
			// An empty tag such as <module/> still reports an END_TAG on the first next(), so the
			// loop below ends at once and the model stays unfilled.
			isEmpty = parser.isEmptyElementTag();
			// The first END_TAG seen here closes this element, not a child. That holds because
			// each child binder or skipSubTree() consumes its child through the child's own end
			// tag.
			while(!done) 
			{
				eventType = parser.next();
				// The loop reads the event text and the xsi:type name below but never uses them.
				// Only the event type and element name decide the outcome.
				text = parser.getText();
				switch(eventType) 
				{
					// Each branch ends in break, so control never falls through into the TEXT
					// case.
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
						
						
			            /* Parse the ecuRef element which is of type xs:string */
			            if("ecuRef".equals(parser.getName()))
			            {
			                // A fresh SimpleTypeBinder is created for each child and reads it
			                // through nextContext, whose name was just set to the current element.
			                IModelBinder childBinder = new SimpleTypeBinder();
			                Object childModel = childBinder.parse(nextContext);
			                
		                	/* Store the value in the model */
			                if(childModel == null)
			                {
			                    // A null result, for example from an element with no text, is
			                    // stored as "" so the getter yields an empty string instead of
			                    // null.
			                    model.setEcuRef("");                        
			                }
			                else
			                {
			                    model.setEcuRef((String) childModel);
			                }
			                
			                /* Continue processing new elements */
			                break;	                
			            }
			            else
			            /* Parse the parent element which is of type xs:string */
			            if("parent".equals(parser.getName()))
			            {
			                IModelBinder childBinder = new SimpleTypeBinder();
			                Object childModel = childBinder.parse(nextContext);
			                
		                	/* Store the value in the model */
			                if(childModel == null)
			                {
			                    // As with ecuRef, a missing value becomes "".
			                    model.setParent("");                        
			                }
			                else
			                {
			                    model.setParent((String) childModel);
			                }
			                
			                /* Continue processing new elements */
			                break;	                
			            }
			            else
			            /* Parse the name element which is of type xs:string */
			            if("name".equals(parser.getName()))
			            {
			                IModelBinder childBinder = new SimpleTypeBinder();
			                Object childModel = childBinder.parse(nextContext);
			                
		                	/* Store the value in the model */
			                if(childModel == null)
			                {
			                    // As with ecuRef, a missing value becomes "".
			                    model.setName("");                        
			                }
			                else
			                {
			                    model.setName((String) childModel);
			                }
			                
			                /* Continue processing new elements */
			                break;	                
			            }
			            else
			            /* Parse the hwi element which is of type xs:string */
			            if("hwi".equals(parser.getName()))
			            {
			                IModelBinder childBinder = new SimpleTypeBinder();
			                Object childModel = childBinder.parse(nextContext);
			                
		                	/* Store the value in the model */
			                if(childModel == null)
			                {
			                    // As with ecuRef, a missing value becomes "".
			                    model.setHwi("");                        
			                }
			                else
			                {
			                    model.setHwi((String) childModel);
			                }
			                
			                /* Continue processing new elements */
			                break;	                
			            }
			            else
			            /* Parse the swv element which is of type xs:string */
			            if("swv".equals(parser.getName()))
			            {
			                IModelBinder childBinder = new SimpleTypeBinder();
			                Object childModel = childBinder.parse(nextContext);
			                
		                	/* Store the value in the model */
			                if(childModel == null)
			                {
			                    // As with ecuRef, a missing value becomes "".
			                    model.setSwv("");                        
			                }
			                else
			                {
			                    model.setSwv((String) childModel);
			                }
			                
			                /* Continue processing new elements */
			                break;	                
			            }
			            else
			            
			            /* If the element doesn't match any of the earlier processed
			             * elements, then we ignore its content and log it */
			            
			            {
			                String unknownElementName = parser.getName();
	                    	// skipSubTree() must run before the loop resumes. Otherwise a nested
	                    	// end tag of the unknown element would be taken as this element's end
	                    	// and stop the loop early.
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

			// The result is also stored in the caller's context, so it can be read from there as
			// well as from the return value.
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
