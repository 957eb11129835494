/*
 * Binds an OwnerVerificationType by pulling through the child elements of the current element.
 * authenticationData and challenge children are each read by SimpleTypeBinder into the matching
 * string field of the model. Any other child is skipped with its whole subtree and logged at debug
 * level. One nested context, fixed to the ownerVerification namespace, is reused, and its name is
 * set to each child before binding. The loop ends at the first end tag at this level, and a final
 * require checks that this end tag closes the element that was opened.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.ownerverification;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses xml representation of model OwnerVerificationType using {@link KXmlParser}.
 */
public class OwnerVerificationTypeBinder implements IModelBinder {
    
    public Object parse(BindingContext bindingContext) throws BinderException {
        try 
        {	
            XmlBindingContext xmlContext = (XmlBindingContext)bindingContext;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            	
            String currentTag = parser.getName();
            // Shared by all children; only its name is updated per child, and its namespace stays
            // the ownerVerification URI.
            BindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/ownerVerification", currentTag);

            // The parser must be on this element's start tag in the caller's namespace, or require
            // throws before any child is read.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

            domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.ownerverification.OwnerVerificationType model 
            	= new domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.ownerverification.OwnerVerificationType();

            // bind child elements
            parser.isEmptyElementTag();
            boolean end = false;
            boolean textOccured = false;
            // An empty self-closing element produces an end tag on the first next(), so the loop
            // exits immediately and both fields keep their defaults.
            while (!end) {
                int eventType = parser.next();
                parser.getText();
                switch (eventType) {
                    case KXmlParser.START_TAG:
                        // bind child element
                        context.name = parser.getName();
                        String childXsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if(childXsiType != null) {
                            // Keeps only the part after the first colon, for example xs:string
                            // becomes string; a value without a colon is unchanged.
                            int index = childXsiType.indexOf(':');
                            if(index > -1) {
                                childXsiType = childXsiType.substring(index+1);
                            }
                        }
                        if ("authenticationData".equals(parser.getName()))
                        {
                            IModelBinder binder = null;
                            binder = new domain.backend.mbb.v1.binders.xml.SimpleTypeBinder();

                            // The loop relies on the child being consumed through its own end tag
                            // here, so the next END_TAG it sees closes the parent.
                            Object o = binder.parse(context);

                            // A null result becomes an empty string, so an authenticationData
                            // element that is present never leaves the field null.
                            if (o == null) {
                                o = "";
                            }
                            // Children may come in any order; if authenticationData repeats, the
                            // setter is called again with the later value.
                            model.setAuthenticationData((String)o);
                        } else if ("challenge".equals(parser.getName()))
                        {
                            IModelBinder binder = null;
                            binder = new domain.backend.mbb.v1.binders.xml.SimpleTypeBinder();

                            Object o = binder.parse(context);

                            // Same null-to-empty rule as for authenticationData, applied to
                            // challenge.
                            if (o == null) {
                                o = "";
                            }
                            model.setChallenge((String)o);
                        } else {
                            String skippedElementName = parser.getName();
                            // Moves past the unknown child and its descendants to the child's end
                            // tag, which keeps the loop at the parent's level.
                            parser.skipSubTree();
                            Log.d(this.getClass().getName(), "Unknown element: " + skippedElementName);
                        }
                        break;
                    // Deeper end tags are consumed by the child binder or by skipSubTree, so the
                    // first end tag seen here closes this element.
                    case KXmlParser.END_TAG:
                        end = true;
                        break;
                    case KXmlParser.TEXT:
                        textOccured = true;
                        break;
                    default:
                }
            }

            // Confirms that the closing tag has the same namespace and name as the opening tag
            // that was checked at the start.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            
            // Also stored on the caller's context for callers that read the result there.
            xmlContext.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
