/*
 * Binds one zoneSettings element into a ZoneSettingsType holding an enabled flag and a position.
 * parse requires the parser to be on the start tag named by the incoming context, then walks the
 * child events. isEnabled text goes through SimpleTypeBinder and Booleans.parseBoolean, position
 * is handed to PositionTypeBinder, and any other child is skipped with its subtree and logged. One
 * child context with a fixed namespace is reused for both children. On success the parser sits on
 * the element's end tag, which the list binder's loop depends on, and the model is returned and
 * also stored in the incoming context.
 */
package domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.PositionType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ZoneSettingsType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has no fields; a fresh instance is created per zone by the list binder.
 */
public class ZoneSettingsTypeBinder implements IModelBinder
{

    /**
     * Throws BinderException when the XML is malformed or when the start or end tag does not match
     * the context's namespace and name. A ClassCastException from a non-XML context is not
     * wrapped.
     */
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            //Get the XML context
            XmlBindingContext xmlContext = (XmlBindingContext)context;
            KXmlParser parser = xmlContext.parser;
            
            //Set parser feature for namespaces
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            //Create new XML context for child nodes
            String childNamespace = "http://www.vw.com/mbb/rptCommonTypes";
            // Created before the require check, so even a call that fails that check builds this
            // context. Its name is replaced at each child start tag.
            BindingContext childContext = new XmlBindingContext(parser,
                        null, childNamespace, parser.getName());
            
            //Require current element
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
            
            //Create new model instance
            ZoneSettingsType model = new ZoneSettingsType();
            
            //Initialize value markers
            boolean reachedEnd = false;
            parser.isEmptyElementTag();
            
            //Parse sub-elements
            while (!reachedEnd)
            {
                //Get next parser item
                int item = parser.next();
                parser.getText();

                // An empty <zoneSettings/> produces END_TAG on the first next(), so neither setter
                // is called.
                switch (item)
                {
                    //Current node is a start tag - process child element
                    case XmlPullParser.START_TAG:
                    {
                        //Set child context name to current element name
                        childContext.name = parser.getName();
                        
                        //Get type from xsi:type
                        String type = null;
                    	String ns = "http://www.w3.org/2001/XMLSchema-instance";
                    	// Read by namespace URI; null when the child carries no xsi:type.
                    	type = parser.getAttributeValue(ns, "type");
                    	
                    	//Get type only
                    	if (type != null) {
                    		int index = type.indexOf(":");
                    		if (index > -1) {
                    			// For example, "p:PositionType" has its colon at index 1 and
                    			// becomes "PositionType"; a value without a colon is left whole.
                    			type = type.substring(index + 1);
                    		}
                    	}
                        
                        //isEnabled (boolean)
                        if ("isEnabled".equals(parser.getName())) {
                            //Create binder for string elements
                            SimpleTypeBinder nestedBinder = new SimpleTypeBinder();

                            // Nested parsing must finish on the isEnabled end tag for the loop
                            // below to stay in step.
                            String sVal = (String)nestedBinder.parse(childContext);
                            // Converted from the String here; if isEnabled appears twice, the
                            // setter is called again with the later value.
                            model.setIsEnabled(Booleans.parseBoolean(sVal));
                        }
                        
                        //position (position)
                        else if ("position".equals(parser.getName())) {
                            //Create binder for position element
                            IModelBinder nestedBinder = new PositionTypeBinder();

                            // PositionTypeBinder receives the shared child context, whose name is
                            // now "position", and consumes the position subtree.
                            PositionType sVal = (PositionType)nestedBinder.parse(childContext);
                            model.setPosition(sVal);
                        }
                        

                        //Log unknown elements
                        else
                        {
                            String name = parser.getName();
                            // Skipping the whole subtree keeps the unknown element's end tag from
                            // being read as this zone's end.
                            parser.skipSubTree();

                            // Debug logging only; an unknown child does not stop the zone from
                            // binding.
                            Log.d(getClass().getName(), "Unknown element: " + name);
                        }

                        break;
                    }

                    //Current node is an end tag
                    case XmlPullParser.END_TAG:
                    {
                        // Because children are consumed completely, the first END_TAG seen here is
                        // the zone's own.
                        reachedEnd = true;
                        break;
                    }

                    // Text and indentation between children carry no value for this model and are
                    // dropped.
                    case XmlPullParser.TEXT:
                    {
                        break;
                    }

                    case XmlPullParser.IGNORABLE_WHITESPACE:
                    {
                        //Ignore ignorable whitespaces
                        break;
                    }

                    // Other event types are passed over.
                    default:
                    {
                        break;
                    }
                }
            }
            
            //Require closing element of current node
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

            //Update context model
            xmlContext.model = model;
            
            // The result is stored in the context the list binder passed in, which is that
            // binder's shared child context, as well as returned.
            return model;
        }
        catch (NumberFormatException e)
        {
            // Any NumberFormatException that reaches this point is logged and wrapped, with the
            // original kept as the cause.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);

            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while binding", e);

            throw new BinderException(e.getMessage(), e);
        }
        catch (XmlPullParserException e)
        {
            // Failed require checks land here, so a zoneSettings element in the wrong namespace
            // aborts the whole list bind.
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);

            throw new BinderException(e.getMessage(), e);
        }
    }

}
