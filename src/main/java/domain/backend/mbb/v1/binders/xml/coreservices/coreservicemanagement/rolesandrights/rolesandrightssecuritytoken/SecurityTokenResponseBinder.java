/*
 * Builds a SecurityTokenResponse from the element the parser currently sits on. parse first checks
 * that the parser is on the expected start tag and then walks the attributes without storing
 * anything. Only when the context names the element securityToken does it hand a sub-context to
 * SimpleTypeBinder, cast the returned value to String and Base64-decode it into the model. It then
 * requires the matching end tag. XML, I/O and number-format failures are logged under the class
 * name and rethrown as BinderException, with the original exception as cause.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritytoken;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritytoken.SecurityTokenResponse;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SecurityTokenResponseBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext pContext) throws BinderException {
        try {
            XmlBindingContext bindingContext = (XmlBindingContext) pContext;
            KXmlParser parser = bindingContext.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // The sub-context shares this parser and takes the fixed namespace string and the
            // element name as the parser reports it now, before require or any read moves it on;
            // SimpleTypeBinder reads from this context below.
            BindingContext subContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rolesAndRights",
                    parser.getName());

            parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);

            SecurityTokenResponse model = new SecurityTokenResponse();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                handleAttribute(parser, model, i);
            }

            // The branch runs only when the caller bound this binder to an element named
            // securityToken; for any other name the model keeps no token.
            if ("securityToken".equals(bindingContext.name)) {
                IModelBinder attributeBinder = new SimpleTypeBinder();
                Object mappedObj = attributeBinder.parse(subContext);
                String securityTokenEncoded = (String) mappedObj;
                model.setSecurityToken(Base64.decode(securityTokenEncoded));
            }

            parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);
            // The model is stored on the caller's context as well as returned, so the caller can
            // read it either way.
            bindingContext.model = model;
            return model;
        } catch (NumberFormatException numberFormatException) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", numberFormatException);
            throw new BinderException(numberFormatException.getMessage(), numberFormatException);
        } catch (IOException e1) {
            Log.e(getClass().getName(), "I/O error while binding", e1);
            throw new BinderException(e1.getMessage(), e1);
        } catch (XmlPullParserException e1) {
            Log.e(getClass().getName(), "Failed to parse XML input", e1);
            throw new BinderException(e1.getMessage(), e1);
        }
    }

    // Attributes are read but not mapped onto the model
    private void handleAttribute(KXmlParser parser, SecurityTokenResponse model, int i)
            throws XmlPullParserException, IOException {
        parser.getAttributeName(i);
    }
}
