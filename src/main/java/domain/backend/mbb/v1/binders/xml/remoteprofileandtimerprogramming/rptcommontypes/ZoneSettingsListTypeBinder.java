/*
 * Binds a list wrapper element into a ZoneSettingsListType by collecting each zoneSettings child
 * into a list in document order. parse checks that the parser is on the wrapper's start tag, then
 * loops over child events. Each zoneSettings child goes to ZoneSettingsTypeBinder through one
 * reused child context, and the result is appended. Other children are skipped with their whole
 * subtree and logged. The parser ends on the wrapper's end tag, and the model is returned and also
 * stored in the incoming context.
 */
package domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ZoneSettingsListType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ZoneSettingsType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has no fields; each call works only on its locals and the passed context.
 */
public class ZoneSettingsListTypeBinder implements IModelBinder
{

    /**
     * Precondition: the context is an XmlBindingContext whose parser sits on the START_TAG
     * matching its namespace and name. On success the parser is left on the matching END_TAG.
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
            // Reused for every child. Its fixed namespace is what ZoneSettingsTypeBinder checks
            // each zoneSettings start tag against.
            BindingContext childContext = new XmlBindingContext(parser,
                        null, childNamespace, parser.getName());
            
            //Require current element
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
            
            //Create new model instance
            ZoneSettingsListType model = new ZoneSettingsListType();
            
            //Initialize value markers
            boolean reachedEnd = false;
            parser.isEmptyElementTag();
            
            //Parse sub-elements
            while (!reachedEnd)
            {
                //Get next parser item
                int item = parser.next();
                parser.getText();

                // An empty wrapper such as <list/> yields END_TAG on the first next(), returning a
                // model with no zones added.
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
                    	// The lookup is by namespace URI, so it works with any prefix the document
                    	// binds to that namespace.
                    	type = parser.getAttributeValue(ns, "type");
                    	
                    	//Get type only
                    	if (type != null) {
                    		int index = type.indexOf(":");
                    		if (index > -1) {
                    			// For example, "tns:ZoneSettings" has its colon at index 3 and
                    			// becomes "ZoneSettings".
                    			type = type.substring(index + 1);
                    		}
                    	}
                        
                        //zoneSettings[] (zoneSettings)
                        if ("zoneSettings".equals(parser.getName())) {
                            // ZoneSettingsTypeBinder requires the child's start tag to match
                            // childContext, returns with the parser on the child's end tag, and
                            // writes its result into childContext.model, which therefore holds the
                            // last zone parsed.
                            IModelBinder nestedBinder = new ZoneSettingsTypeBinder();

                            ZoneSettingsType sVal = (ZoneSettingsType)nestedBinder.parse(childContext);
                            // The list is created only on the first zoneSettings child, so a
                            // wrapper without any never calls setZoneSettings. Later children
                            // append, keeping duplicates and document order: three children give a
                            // list of size 3, with the first one at index 0.
                            if (model.getZoneSettings() == null) {
                                model.setZoneSettings(new ArrayList<ZoneSettingsType>());
                            }
                            model.getZoneSettings().add(sVal);
                        }
                        

                        //Log unknown elements
                        else
                        {
                            String name = parser.getName();
                            // Consumes the unknown element and its descendants, so its end tag
                            // does not end this loop early.
                            parser.skipSubTree();

                            Log.d(getClass().getName(), "Unknown element: " + name);
                        }

                        break;
                    }

                    //Current node is an end tag
                    case XmlPullParser.END_TAG:
                    {
                        // This is the wrapper's own end tag only because each child was fully
                        // consumed.
                        reachedEnd = true;
                        break;
                    }

                    // Whitespace between zoneSettings children is dropped.
                    case XmlPullParser.TEXT:
                    {
                        break;
                    }

                    case XmlPullParser.IGNORABLE_WHITESPACE:
                    {
                        //Ignore ignorable whitespaces
                        break;
                    }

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
            
            // The require just above fails with XmlPullParserException if the loop ended on an
            // unexpected end tag.
            return model;
        }
        catch (NumberFormatException e)
        {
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
            // Errors from ZoneSettingsTypeBinder already arrive as BinderException; they are not
            // caught here and propagate unchanged.
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);

            throw new BinderException(e.getMessage(), e);
        }
    }

}
