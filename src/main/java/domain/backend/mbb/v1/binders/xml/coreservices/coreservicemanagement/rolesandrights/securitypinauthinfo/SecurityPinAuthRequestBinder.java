/*
 * Binds an element expected to hold no child content into a new SecurityPinAuthRequest. parse
 * confirms this element's start tag and passes each attribute index to handleAttribute. It then
 * requires that the very next tag closes the same element, and stores the model on the caller's
 * context as well as returning it.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthinfo.SecurityPinAuthRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SecurityPinAuthRequestBinder implements IModelBinder {

    /**
     * Checks that the parser is on this element's start tag, then advances to the next tag and
     * requires it to be this element's end tag.
     */
    public Object parse( BindingContext bindingContext ) throws BinderException {
        try {
            XmlBindingContext ctx = (XmlBindingContext) bindingContext;
            KXmlParser parser = ctx.parser;

            parser.setFeature( KXmlParser.FEATURE_PROCESS_NAMESPACES, true );
            new XmlBindingContext( parser, null, "http://www.vw.com/mbb/rolesAndRights", parser.getName() );

            // Namespace processing is switched on first, so this check compares the local name and
            // namespace URI separately.
            parser.require( XmlPullParser.START_TAG, ctx.namespace, ctx.name );

            SecurityPinAuthRequest model = new SecurityPinAuthRequest();

            int attrCount = parser.getAttributeCount();

            for ( int i = 0; i < attrCount; i++ ) {
                handleAttribute( parser, model, i );
            }

            // nextTag skips only whitespace and throws on non-whitespace text, and a child start
            // tag makes the next require fail, so any content ends as BinderException.
            // <securityPinAuthRequest/>, or one holding only whitespace, passes.
            parser.nextTag();
            parser.require( XmlPullParser.END_TAG, ctx.namespace, ctx.name );

            ctx.model = model;
            return model;

        }
        catch ( NumberFormatException e ) {
            Log.e( getClass().getName(), "Error while trying to parse string into a number", e );
            throw new BinderException( e.getMessage(), e );
        }
        catch ( IOException e ) {
            Log.e( getClass().getName(), "I/O error while binding", e );
            throw new BinderException( e.getMessage(), e );
        }
        catch ( XmlPullParserException e ) {
            Log.e( getClass().getName(), "Failed to parse XML input", e );
            throw new BinderException( e.getMessage(), e );
        }
    }

    /**
     * Called for each index from 0 to the attribute count minus one; it reads the name at that
     * index and leaves the model unchanged.
     */
    private void handleAttribute( KXmlParser parser, SecurityPinAuthRequest model, int index ) throws XmlPullParserException, IOException {
        parser.getAttributeName( index );
    }

}
