/*
 * Reads a CampaignType element whose text becomes the model's primitive value and whose criterion
 * attribute is copied onto the model. After checking the start tag, parse passes each attribute
 * through handleAttribute, then pulls events until the first end tag. Nested start tags are
 * skipped whole and logged. Text counts as the value only while the child context still carries
 * this element's name. childContext.name is the state that links the switch cases: it starts as
 * the element's name and switches to the most recent child tag name. Errors are logged and wrapped
 * in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatecommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.CampaignType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds XML data of type CampaignType to the model class CampaignType.
 * 
 */
public class CampaignTypeBinder implements IModelBinder {
    public Object parse(BindingContext context) throws BinderException {
        XmlBindingContext xmlContext = (XmlBindingContext) context;
        KXmlParser parser = xmlContext.parser;

        try {
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            XmlBindingContext childContext = new XmlBindingContext(parser, null,
                "http://www.vw.com/mbb/onlineUpdateCommonTypes", parser
                    .getName());
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace,
                xmlContext.name);
            
            CampaignType model = new CampaignType();
            
            int attCount = parser.getAttributeCount();
            for (int i = 0; i < attCount; ++i) {
                handleAttribute(parser, model, i);
            }
            
            // Move away the START_TAG
            boolean isSingleElement = parser.isEmptyElementTag();
            boolean hasText = false;
            boolean exit = false;
            while (exit != true) {
                int eventType = parser.next();
                // getText is read for every event; for start and end tags the pull parser returns
                // null, which the setters below turn into an empty string.
                String value = parser.getText();
                switch (eventType) {
                case XmlPullParser.START_TAG:
                    // After any child tag, childContext.name no longer equals the element's name,
                    // so text that comes after a child is not taken as the campaign value.
                    childContext.name = parser.getName();
                    String typeName = parser
                        .getAttributeValue(
                            "http://www.w3.org/2001/XMLSchema-instance", "type");

                    if (typeName != null) {
                        int pos = typeName.indexOf(58); // ':'
                        if (pos > -1) {
                            typeName = typeName.substring(pos + 1);
                        }
                    }
                    
                    String unknown = parser.getName();
                    // skipSubTree consumes everything through the child's own end tag, so the next
                    // END_TAG the loop sees belongs to this element.
                    parser.skipSubTree();
                    Log.d(getClass().getName(),
                            "Unknown element: " + unknown);
                    break;

                case XmlPullParser.TEXT:
                    hasText = true;
                    // A later TEXT event here overwrites an earlier one, so when text is split
                    // around a child tag only text before the child is kept.
                    if (xmlContext.name.equals(childContext.name)) {
                        model.setPrimitiveTypeValue(value == null ? "" : value);
                    }
                    break;
                    
                case XmlPullParser.END_TAG:
                    exit = true;
                    // If the element is self-closing or had no text, the END_TAG's null text
                    // becomes an empty string, so <campaign/> gets an empty value rather than
                    // leaving it unset.
                    if ((isSingleElement == true || hasText == false)
                            && xmlContext.name.equals(childContext.name)) {
                        model.setPrimitiveTypeValue(value == null ? "" : value);
                    }
                    break;
                }
            }
            // The loop stops at the first END_TAG it meets, and this check throws unless that tag
            // closes the element named in the caller's context.
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace,
                xmlContext.name);
            xmlContext.model = model;
            return model; 
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(),
                "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
    
    /**
     * handle one attribute
     * 
     * @param parser - KXmlParser
     * @param model - CampaignType object
     * @param iAttribute - number of the current attribute
     * @throws XmlPullParserException
     * @throws IOException
     */
    private void handleAttribute(KXmlParser parser,
        CampaignType model, int iAttribute) throws XmlPullParserException,
        IOException {

        String name = parser.getAttributeName(iAttribute);
        // Only the criterion attribute is copied, and a null value is stored as an empty string;
        // every other attribute name falls through without effect.
        if ("criterion".equals(name)) {
            String value = parser.getAttributeValue(iAttribute);
            model.setCriterion(value == null ? "" : value);
        }
    }
        
}
